/*
 * Stand-in backend (see StandInServer): the endpoints of the app's home screens. Markets with
 * their hours and today's panas (states computed from the clock), the chart list and chart pages,
 * the result history, notifications, notice, how to play, videos, rates, ideas and referrals, and
 * the site's root page.
 */
package standin;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HomeApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    /** A market: its hours, a holiday flag, and today's open and close panas once declared (null before). */
    public static final class Market {
        public final String name;
        public final LocalTime open, close;
        public boolean holiday;
        public String openPana, closePana;

        Market(String name, String open, String close) {
            this.name = name;
            this.open = LocalTime.parse(open, TIME);
            this.close = LocalTime.parse(close, TIME);
        }

        /** "123-68-459": the panas with the digits their sums end in; stars for what is not declared. */
        String result() {
            return (openPana == null ? "***" : openPana) + "-" + digit(openPana) + digit(closePana) + "-"
                    + (closePana == null ? "***" : closePana);
        }
    }

    public static final List<Market> markets = new ArrayList<>();
    /** Past results: type (main, starline, jackpot), date, market or slot, result. */
    static final List<String[]> history = new ArrayList<>();
    static final List<String[]> notifications = new ArrayList<>();
    static final Map<String, String> rates = new LinkedHashMap<>();
    /** Ideas sent, and referral codes applied, by the sender's mobile. */
    public static final Map<String, List<String>> ideas = new LinkedHashMap<>();
    public static final Map<String, String> referrals = new LinkedHashMap<>();
    static String notice = "Withdrawals are paid between 10 AM and 8 PM.";
    /** The clock the market states are read from; a test may fix it. */
    public static Clock clock = Clock.systemDefaultZone();

    static {
        addMarket("KALYAN", "03:45 PM", "05:45 PM").openPana = "128";
        addMarket("MILAN NIGHT", "09:00 PM", "11:00 PM");
        String yesterday = LocalDate.now().minusDays(1).toString();
        history.add(new String[] {"main", yesterday, "KALYAN", "370-08-350"});
        history.add(new String[] {"starline", yesterday, "10:00 AM", "149-4"});
        history.add(new String[] {"jackpot", yesterday, "11:00 AM", "57"});
        notifications.add(new String[] {"1", yesterday, "Welcome", "Your account is ready."});
        notifications.add(new String[] {"2", yesterday, "Holiday", "Markets are closed on Sunday."});
        rates.put("Single", "10 ka 95");
        rates.put("Jodi", "10 ka 950");
        rates.put("Single Pana", "10 ka 1400");
        rates.put("Double Pana", "10 ka 2800");
        rates.put("Triple Pana", "10 ka 7000");
    }

    private HomeApi() {
    }

    /** Adds a market with its open and close times ("hh:mm AM"). */
    public static synchronized Market addMarket(String name, String open, String close) {
        Market m = new Market(name, open, close);
        markets.add(m);
        return m;
    }

    static String digit(String pana) {
        if (pana == null) return "*";
        int sum = 0;
        for (char c : pana.toCharArray()) sum += c - '0';
        return String.valueOf(sum % 10);
    }

    static void register(StandInServer server) {
        // Open flag while the open time is ahead, betting flag while the close time is ahead; a
        // holiday shows HOLIDAY as its times and takes no bets. A known session also gets its wallet.
        server.on("/api/markets", call -> {
            List<Object> data = StandInServer.list();
            LocalTime now = LocalTime.now(clock);
            for (Market m : markets) {
                data.add(StandInServer.map("market", m.name, "result", m.result(),
                        "is_open", !m.holiday && now.isBefore(m.open) ? "1" : "0",
                        "open_time", m.holiday ? "HOLIDAY" : m.open.format(TIME),
                        "close_time", m.holiday ? "HOLIDAY" : m.close.format(TIME),
                        "is_close", !m.holiday && now.isBefore(m.close) ? "1" : "0"));
            }
            StandInServer.User u = call.user();
            return u == null ? StandInServer.map("success", "1", "data", data)
                    : StandInServer.map("success", "1", "data", data, "wallet", String.valueOf(u.wallet));
        });
        server.on("/api/chart_menu", call -> {
            List<Object> data = StandInServer.list();
            for (Market m : markets) {
                String name = URLEncoder.encode(m.name, StandardCharsets.UTF_8);
                data.add(StandInServer.map("name", m.name + " Jodi Chart", "href", "/chart/jodi/" + name));
                data.add(StandInServer.map("name", m.name + " Panel Chart", "href", "/chart/panel/" + name));
            }
            return StandInServer.map("data", data);
        });
        // A chart page (tail "jodi/NAME" or "panel/NAME"): a table of the market's past results, jodi or panas.
        server.on("/chart/", call -> {
            String[] kind = call.tail.split("/", 2);
            StringBuilder html = new StringBuilder("<html><body><h3>" + kind[1] + " " + kind[0] + " chart</h3>"
                    + "<table border=\"1\"><tr><th>Date</th><th>Result</th></tr>");
            for (String[] h : history) {
                if (h[2].equals(kind[1])) html.append("<tr><td>").append(h[1]).append("</td><td>")
                        .append(kind[0].equals("jodi") ? h[3].split("-")[1] : h[3]).append("</td></tr>");
            }
            return html.append("</table></body></html>").toString();
        });
        // The site root (Help, Website, Rate the app): a plain page with the markets and their hours.
        server.on("/", call -> {
            StringBuilder html = new StringBuilder("<html><body><h3>Markets</h3><ul>");
            for (Market m : markets) {
                html.append("<li>").append(m.name).append(": ").append(m.open.format(TIME)).append(" - ").append(m.close.format(TIME)).append("</li>");
            }
            return html.append("</ul></body></html>").toString();
        });
        server.on("/api/result_history", call -> {
            List<Object> data = StandInServer.list();
            for (String[] h : history) {
                if (h[0].equals(call.param("type"))) data.add(StandInServer.map("date", h[1], "market", h[2], "result", h[3]));
            }
            return StandInServer.map("data", data);
        });
        server.on("/api/notifications", call -> {
            List<Object> data = StandInServer.list();
            for (String[] n : notifications) data.add(StandInServer.map("date", n[1], "title", n[2], "notification", n[3]));
            return StandInServer.map("lastNotificationId", notifications.get(notifications.size() - 1)[0], "data", data);
        });
        server.on("/api/notice", call -> StandInServer.map("content", "<b>Notice</b><br>" + notice));
        server.on("/api/how_to_play", call -> {
            StringBuilder html = new StringBuilder("<h3>How to play</h3><ol><li>Pick a market that is open.</li>"
                    + "<li>Pick a game and add your bids.</li><li>Submit: the amount is taken from your wallet.</li></ol>Rates:<ul>");
            rates.forEach((game, rate) -> html.append("<li>").append(game).append(": ").append(rate).append("</li>"));
            return StandInServer.map("content", html.append("</ul>").toString());
        });
        server.on("/api/videos", call -> StandInServer.map("content",
                "<h3>Videos</h3><p>How to play: <a href=\"https://www.youtube.com/embed/howtoplay\">watch</a></p>"));
        server.on("/api/rates", call -> {
            List<Object> data = StandInServer.list();
            rates.forEach((game, rate) -> data.add(StandInServer.map("game", game, "rate", rate)));
            return StandInServer.map("data", data);
        });
        server.on("/api/submit-idea", call -> {
            StandInServer.User u = call.user();
            if (u == null) return StandInServer.map("success", "0", "msg", "Login again");
            ideas.computeIfAbsent(u.mobile, k -> new ArrayList<>()).add(call.param("idea"));
            return StandInServer.map("success", "1", "msg", "Thank you, your idea has been sent");
        });
        // A user's referral code is "AT" and their mobile number.
        server.on("/api/earn", call -> {
            StandInServer.User u = call.user();
            return StandInServer.map("data", "Invite your friends with your code AT" + (u == null ? "" : u.mobile)
                    + " and earn a bonus on their first deposit.");
        });
        server.on("/api/referral", call -> {
            StandInServer.User u = call.user();
            String code = call.param("referral");
            StandInServer.User referrer = code.startsWith("AT") ? call.server.users.get(code.substring(2)) : null;
            if (u == null) return StandInServer.map("success", "0", "msg", "Login again");
            if (referrer == null || referrer == u) return StandInServer.map("success", "0", "msg", "Invalid referral code");
            if (referrals.containsKey(u.mobile)) return StandInServer.map("success", "0", "msg", "Referral code already applied");
            referrals.put(u.mobile, code);
            return StandInServer.map("success", "1", "msg", "Referral code applied");
        });
    }
}
