package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.evveza.androidmatkaa.login;

import org.json.JSONObject;

import java.math.BigDecimal;

/** The app's constants and the wallet helpers that the bet screens share. */
public final class BetUtils {
    /** The server; the stand-in of stubs/ listens here (system property standin.port, else 8080). */
    public static final String HOST = "http://127.0.0.1:" + System.getProperty("standin.port", "8080");
    /** Site root, without a trailing slash: chat, files and chart pages. */
    public static final String BASE_URL = HOST;
    /** API prefix, with a trailing slash. */
    public static final String apiUrl = HOST + "/api/";

    // Endpoints that the server answers under these names.
    /** Chat (BASE_URL + name, session in the X-Session-Token header): conversation list, messages and send (+ id), send to all. */
    public static final String CHAT_LIST = "/conversations/list";
    /**
     * The chat names start with a slash because BASE_URL has none. The messages and send names
     * also end in one, so an id is appended directly.
     */
    public static final String CHAT_MESSAGES = "/conversations/messages/";
    public static final String CHAT_SEND = "/conversations/send/";
    public static final String CHAT_SEND_ALL = "/conversations/send_all";
    /** Starline rates and slots, Delhi jodi markets (apiUrl + name, session param). */
    public static final String STARLINE = "starline";
    public static final String DELHI_MARKETS = "delhi_markets";
    // Wallet: payment details, manual deposit form, withdraw, and the history lists.
    public static final String DEPOSIT_DETAILS = "deposit_details";
    /**
     * Like the other apiUrl names, these have no leading slash, because apiUrl already ends in
     * one.
     */
    public static final String MANUAL_DEPOSIT = "manual_deposit";
    public static final String DEPOSIT_HISTORY = "deposit_history";
    public static final String WITHDRAW = "withdraw";
    public static final String WITHDRAW_REQUESTS = "withdraw_requests";
    public static final String TRANSACTIONS = "transactions";
    public static final String PASSBOOK = "passbook";
    public static final String LEDGER = "ledger";
    public static final String BANK_HISTORY = "bank_history";
    /** Account: registration, sending an OTP to a mobile number, and account recovery (apiUrl + name). */
    public static final String REGISTER = "register";
    public static final String SEND_OTP = "sendOTP";
    public static final String RECOVER_ACCOUNT = "recover_account";
    /** Home: markets, chart list, result history, notifications, notice, how to play, videos, rates, refer-and-earn text, referral code (apiUrl + name, session param). */
    public static final String MARKETS = "markets";
    public static final String CHART_MENU = "chart_menu";
    public static final String RESULT_HISTORY = "result_history";
    public static final String NOTIFICATIONS = "notifications";
    public static final String NOTICE = "notice";
    public static final String HOW_TO_PLAY = "how_to_play";
    public static final String VIDEOS = "videos";
    public static final String RATES = "rates";
    public static final String EARN = "earn";
    public static final String REFERRAL = "referral";
    /** Bets: placing the bids of a board, and the user's bids (my_bids, GameHistory) (apiUrl + name). */
    public static final String PLACE_BET = "place_bet";
    public static final String MY_BIDS = "my_bids";

    /** The preferences file of the app. */
    public static final String PREFS = "cuevasoft";
    /** Minimum bet when no "min_bet" preference is stored, and the maximum bet the boards accept. */
    public static final int minBet = 10;
    public static final int maxBet = 10000;

    /** The stored wallet, as the server sent it (it may be decimal text). */
    public static String getBalance(Context context) {
        // The default "0" gives the BigDecimal helpers a number when no wallet is stored. A stored
        // value that is not numeric throws NumberFormatException there.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("wallet", "0");
    }

    /** The wallet less amount, for example "100.5" less 10 gives "90.5". */
    public static String getBalanceAfter(Context context, int amount) {
        return new BigDecimal(getBalance(context)).subtract(BigDecimal.valueOf(amount)).toPlainString();
    }

    public static boolean hasBalance(Context context, int amount) {
        // compareTo ignores scale, so a wallet of "10.00" counts as enough for 10, where equals
        // would not.
        return new BigDecimal(getBalance(context)).compareTo(BigDecimal.valueOf(amount)) >= 0;
    }

    /**
     * A reply that lacks the keys its listener reads: a disabled account ("active" "0") is logged
     * out to the login screen, as the crossing screen does; otherwise its "msg" is shown.
     */
    public static void handleError(Activity activity, JSONObject reply) {
        // optString gives "" for a missing active, so only an explicit "0" logs out. The has check
        // keeps an absent msg from showing an empty toast.
        if (reply.optString("active").equals("0")) {
            Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
            // Every preference is cleared, including session, wallet and min_bet, before the login
            // screen opens.
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
            activity.startActivity(new Intent(activity.getApplicationContext(), login.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            activity.finish();
        } else if (reply.has("msg")) {
            Toast.makeText(activity, reply.optString("msg"), Toast.LENGTH_SHORT).show();
        }
    }

    /** The site link a reply may store under "site_url"; the site root until one is stored. */
    public static String getWebsiteUrl(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("site_url", BASE_URL);
    }

    /**
     * The support, help and app links all resolve to the same stored site link.
     */
    public static String getSupportUrl(Context context) {
        return getWebsiteUrl(context);
    }

    public static String getHelpUrl(Context context) {
        return getWebsiteUrl(context);
    }

    public static String getAppUrl(Context context) {
        return getWebsiteUrl(context);
    }

    private BetUtils() {
    }
}
