/* Stand-in backend (see StandInServer): the endpoints of the app's bet screens. */
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BetApi {
    /** Every placed bid: user (mobile), game, market, timing, number, amount, type, date. */
    public static final List<Map<String, Object>> bids = new ArrayList<>();
    /** The minimum bet, sent with the login reply (the boards read it as "min_bet"). */
    public static int minBet = 10;

    private BetApi() {
    }

    static void register(StandInServer server) {
        // Same name as app.ui.BetUtils.PLACE_BET: comma-joined number/amount/types, game, bazar, timing.
        server.on("/api/place_bet", call -> {
            StandInServer.User u = call.user();
            if (u == null || !u.active) {
                return StandInServer.map("success", "0", "active", "0", "msg", "Your account is disabled");
            }
            String[] numbers = call.param("number").split(",", -1);
            String[] amounts = call.param("amount").split(",", -1);
            String[] types = call.param("types").split(",", -1);
            long total = 0;
            for (String a : amounts) total += Long.parseLong(a.trim());
            if (total > u.wallet) {
                return StandInServer.map("success", "0", "active", "1", "msg", "Insufficient balance", "wallet", String.valueOf(u.wallet));
            }
            for (int i = 0; i < numbers.length; i++) {
                String type = i < types.length ? types[i] : "";
                bids.add(StandInServer.map("user", u.mobile, "game", call.param("game"), "market", call.param("bazar"), "timing", call.param("timing"),
                        "number", numbers[i], "amount", amounts[i], "type", type, "date", WalletApi.now()));
                long amount = Long.parseLong(amounts[i].trim());
                u.wallet -= amount;
                // the bid's passbook row, with the details the passbook expands to
                WalletApi.record(u, "bet", -amount, "Bid placed", StandInServer.map("type", call.param("game"), "game", call.param("game"),
                        "market", call.param("bazar"), "played", amounts[i], "win", "0", "bid", type, "status", "Pending", "number", numbers[i]));
            }
            return StandInServer.map("success", "1", "active", "1", "msg", "Bid placed", "wallet", String.valueOf(u.wallet));
        });
        // BetUtils.MY_BIDS (my_bids, GameHistory): the caller's bids, newest first
        server.on("/api/my_bids", call -> {
            StandInServer.User u = call.user();
            if (u == null) return StandInServer.map("success", "0", "msg", "Session expired, log in again");
            List<Object> data = StandInServer.list();
            for (Map<String, Object> bid : bids) {
                if (u.mobile.equals(bid.get("user"))) data.add(0, StandInServer.map("date", bid.get("date"), "market", bid.get("market"),
                        "game", bid.get("game"), "number", bid.get("number"), "session", bid.get("type"), "amount", bid.get("amount")));
            }
            return StandInServer.map("success", "1", "data", data);
        });
    }
}
