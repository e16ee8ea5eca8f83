/*
 * Stand-in backend (see StandInServer): the endpoints of the app's starline and Delhi screens. A
 * starline slot takes bets until its time; once past it, its result is drawn once and kept.
 */
package standin;

import static standin.StandInServer.map;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class StarlineApi {
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("hh:mm a");
    /** Rates shown on the starline screen. */
    public static final Map<String, String> rates = new LinkedHashMap<>(Map.of("single", "1 : 10", "single_pana", "1 : 160", "double_pana", "1 : 320", "triple_pana", "1 : 1000"));
    /** Starline slots by closing time: every hour from 10 AM to 9 PM. */
    public static final List<LocalTime> slots = new ArrayList<>();
    /** Delhi jodi markets and their timings. */
    public static final Map<String, String> delhiMarkets = new LinkedHashMap<>();
    /** Drawn results by date and slot. */
    private static final Map<String, String> results = new HashMap<>();
    private static final Random random = new Random();

    static {
        for (int h = 10; h <= 21; h++) slots.add(LocalTime.of(h, 0));
        delhiMarkets.put("Delhi Bazar", "03:00 PM");
        delhiMarkets.put("Shri Ganesh", "04:40 PM");
        delhiMarkets.put("Gali", "11:30 PM");
    }

    private StarlineApi() {
    }

    static void register(StandInServer server) {
        // BetUtils.STARLINE (starline_timings): the rates, and each slot with its open state and result
        server.on("/api/starline", call -> {
            if (call.user() == null) return map("success", "0", "msg", "Session expired, log in again");
            List<Object> games = StandInServer.list();
            for (LocalTime slot : slots) {
                boolean open = LocalTime.now().isBefore(slot);
                String result = open ? "***-*" : results.computeIfAbsent(LocalDate.now() + " " + slot, k -> draw());
                games.add(map("name", slot.format(LABEL), "is_open", open ? "1" : "0", "time", slot.format(LABEL),
                        "result", result, "market", "Starline"));
            }
            return map("success", "1", "rates", rates, "games", games);
        });
        // BetUtils.DELHI_MARKETS (DelhiJodiMarkets): the Delhi jodi markets
        server.on("/api/delhi_markets", call -> {
            if (call.user() == null) return map("success", "0", "msg", "Session expired, log in again");
            List<Object> data = StandInServer.list();
            delhiMarkets.forEach((market, timing) -> data.add(map("market", market, "timing", timing)));
            return map("success", "1", "data", data);
        });
    }

    /** A pana of three ascending digits and its single digit, for example "128-1". */
    private static String draw() {
        int a = random.nextInt(8), b = a + 1 + random.nextInt(8 - a), c = b + 1 + random.nextInt(9 - b);
        return "" + a + b + c + "-" + (a + b + c) % 10;
    }
}
