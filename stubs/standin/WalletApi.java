/*
 * Stand-in backend (see StandInServer): the endpoints of the app's wallet screens. No payment is
 * taken: a deposit request stays pending. A withdraw takes its amount from the wallet when the
 * user has approved withdraw (bank) details and enough balance, and is listed as pending.
 */
package standin;

import static standin.StandInServer.map;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WalletApi {
    /** The payee of deposits and the deposit help video, as the server's settings. */
    static final String UPI = "standin@upi", PAYEE = "Stand-in Payments", VIDEO = "https://www.youtube.com/watch?v=dQw4w9WgXcQ";

    /** Per user: wallet movements (newest first), deposit requests, withdraw requests, bank details. */
    static final Map<StandInServer.User, List<Map<String, Object>>> entries = new HashMap<>(), deposits = new HashMap<>(),
            withdrawals = new HashMap<>(), bankDetails = new HashMap<>();

    private WalletApi() {
    }

    static void register(StandInServer server) {
        server.on("/api/deposit_details", call -> map("success", "1", "upi", UPI, "name", PAYEE, "video", VIDEO));
        server.on("/api/manual_deposit", call -> {
            StandInServer.User u = call.user();
            if (u == null) return expired();
            if (amount(call) <= 0 || call.param("transaction_id").isEmpty()) {
                return map("success", "0", "msg", "Enter the amount and the transaction id");
            }
            of(deposits, u).add(0, map("amount", String.valueOf(amount(call)), "date", now(), "status", "Pending",
                    "remark", call.param("deposit_mode") + " " + call.param("transaction_id") + " (Pending)",
                    "transaction_id", call.param("transaction_id"), "note", call.param("note"), "image", call.param("image")));
            return map("success", "1", "msg", "Deposit request received; it stays pending until it is approved");
        });
        server.on("/api/withdraw", call -> {
            StandInServer.User u = call.user();
            if (u == null) return expired();
            Map<String, Object> details = null;
            for (Map<String, Object> d : of(bankDetails, u)) {
                if ("1".equals(d.get("status"))) details = d;
            }
            long amount = amount(call);
            if (details == null) return map("success", false, "msg", "Update your withdraw details first", "content", balance(u));
            if (amount <= 0 || amount > u.wallet) return map("success", false, "msg", "Insufficient balance", "content", balance(u));
            u.wallet -= amount;
            record(u, "withdraw", -amount, "Withdraw request", null);
            of(withdrawals, u).add(0, map("amount", String.valueOf(amount), "ac_no", details.get("ac"), "date", now(), "status", "Pending",
                    "bank_name", details.get("bank"), "holder_name", details.get("holder"), "ifsc", details.get("ifsc")));
            return map("success", true, "msg", "Withdraw request submitted", "wallet", String.valueOf(u.wallet), "content", balance(u));
        });
        server.on("/api/deposit_history", call -> rows(deposits, call, ""));
        server.on("/api/withdraw_requests", call -> rows(withdrawals, call, ""));
        server.on("/api/transactions", call -> rows(entries, call, call.param("type")));
        server.on("/api/passbook", call -> rows(entries, call, ""));
        server.on("/api/ledger", call -> rows(entries, call, ""));
        server.on("/api/bank_history", call -> rows(bankDetails, call, ""));
    }

    /**
     * Logs a wallet movement that has just changed u.wallet by change: its passbook, ledger and
     * transactions row. A bid can pass its details (type, game, market, played, win, bid, status, number).
     */
    public static synchronized void record(StandInServer.User u, String kind, long change, String remark, Map<String, Object> details) {
        Map<String, Object> e = map("date", now(), "amount", String.valueOf(Math.abs(change)), "type", change >= 0 ? "credit" : "debit",
                "remark", remark, "kind", kind, "before_deduction", String.valueOf(u.wallet - change), "after_deduction", String.valueOf(u.wallet));
        if (details != null) e.put("details", details);
        of(entries, u).add(0, e);
    }

    /** Adds a set of withdraw details of u: status "0" pending, "1" approved, "2" rejected. */
    public static synchronized Map<String, Object> addBankDetails(StandInServer.User u, String status) {
        Map<String, Object> d = map("ac", "0000" + u.mobile, "holder", u.name, "upi", u.mobile + "@upi", "ifsc", "STND0000001",
                "bank", "Stand-in Bank", "paytm", u.mobile, "phonepe", u.mobile, "gpay", u.mobile, "branch", "Main", "status", status, "date", now());
        of(bankDetails, u).add(d);
        return d;
    }

    /** Deposit and withdraw requests of u, newest first. */
    public static synchronized List<Map<String, Object>> deposits(StandInServer.User u) {
        return of(deposits, u);
    }

    public static synchronized List<Map<String, Object>> withdrawals(StandInServer.User u) {
        return of(withdrawals, u);
    }

    private static Object rows(Map<StandInServer.User, List<Map<String, Object>>> table, StandInServer.Call call, String kind) {
        StandInServer.User u = call.user();
        if (u == null) return expired();
        List<Object> data = StandInServer.list();
        for (Map<String, Object> row : of(table, u)) {
            if (kind.isEmpty() || kind.equals(row.get("kind"))) data.add(row);
        }
        return map("success", "1", "data", data);
    }

    private static List<Map<String, Object>> of(Map<StandInServer.User, List<Map<String, Object>>> table, StandInServer.User u) {
        return table.computeIfAbsent(u, k -> new ArrayList<>());
    }

    private static long amount(StandInServer.Call call) {
        try {
            return Long.parseLong(call.param("amount").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String balance(StandInServer.User u) {
        return "Wallet balance: <b>" + u.wallet + "</b>";
    }

    private static Map<String, Object> expired() {
        return map("success", "0", "active", "0", "msg", "Session expired, please login again", "content", "");
    }

    static String now() {
        return new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US).format(new Date());
    }
}
