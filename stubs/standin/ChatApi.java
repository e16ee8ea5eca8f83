/*
 * Stand-in backend (see StandInServer): the endpoints of the app's chat screens. Each user has one
 * conversation with the admins (its id is the user's mobile); a message's "sent" says an admin sent
 * it, as ChatAdapter places the bubbles. The session comes in the X-Session-Token header.
 */
package standin;

import static standin.StandInServer.map;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatApi {
    /** Mobiles of the admins, who see every conversation and send to all. */
    public static final Set<String> admins = new HashSet<>();
    /** Messages per conversation (user mobile), oldest first. */
    public static final Map<String, List<Map<String, Object>>> conversations = new LinkedHashMap<>();

    private ChatApi() {
    }

    /** Adds a message (type and path are "" for text; an attachment has message "file"). */
    public static synchronized void post(String conversation, boolean byAdmin, String message, String type, String path) {
        String time = LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a"));
        conversations.computeIfAbsent(conversation, k -> new ArrayList<>()).add(map("message", message, "type", type,
                "time", time, "file_path", path, "video_path", path, "sent", byAdmin));
    }

    static void register(StandInServer server) {
        // BetUtils.CHAT_LIST (ChatList): an admin's conversations, or a user's own one with the support
        server.on("/conversations/list", call -> {
            StandInServer.User me = call.user();
            if (me == null) return map("success", "0", "msg", "Session expired");
            List<Object> data = StandInServer.list();
            for (StandInServer.User u : server.users.values()) {
                List<Map<String, Object>> messages = conversations.getOrDefault(u.mobile, List.of());
                boolean mine = !admins.contains(me.mobile) && u == me;
                if (mine || admins.contains(me.mobile) && !messages.isEmpty()) {
                    String last = messages.isEmpty() ? "" : (String) messages.get(messages.size() - 1).get("message");
                    data.add(map("id", u.mobile, "name", mine ? "Support" : u.name, "message", last));
                }
            }
            return map("success", "1", "data", data);
        });
        // /conversations/search/<text> (ChatStart): users whose name or mobile holds the text, of
        // the conversations the caller can open (an admin's all, a user's own)
        server.on("/conversations/search/", call -> {
            StandInServer.User me = call.user();
            if (me == null) return map("success", "0", "msg", "Session expired");
            List<Object> data = StandInServer.list();
            for (StandInServer.User u : server.users.values()) {
                if ((admins.contains(me.mobile) || u == me) && (u.name.contains(call.tail) || u.mobile.contains(call.tail))) {
                    data.add(map("id", u.mobile, "name", u.name));
                }
            }
            return map("success", "1", "data", data);
        });
        // BetUtils.CHAT_MESSAGES + id (ChatScreenRequest): the messages of one conversation
        server.on("/conversations/messages/", call -> {
            StandInServer.User me = call.user();
            if (me == null || !admins.contains(me.mobile) && !me.mobile.equals(call.tail)) {
                return map("success", "0", "msg", "Not your conversation");
            }
            return map("success", "1", "data", conversations.getOrDefault(call.tail, List.of()));
        });
        // BetUtils.CHAT_SEND + id (ChatScreen): a text message from the caller
        server.on("/conversations/send/", call -> {
            StandInServer.User me = call.user();
            if (me == null || !admins.contains(me.mobile) && !me.mobile.equals(call.tail)) {
                return map("success", "0", "msg", "Not your conversation");
            }
            post(call.tail, admins.contains(me.mobile), call.param("message"), "", "");
            return map("success", "1", "msg", "Sent");
        });
        // BetUtils.CHAT_SEND_ALL (SendMessageListener): an admin's message to every user's conversation
        server.on("/conversations/send_all", call -> {
            StandInServer.User me = call.user();
            if (me == null || !admins.contains(me.mobile)) return map("success", "0", "msg", "Only admins can send to all");
            int sent = 0;
            for (StandInServer.User u : server.users.values()) {
                if (!admins.contains(u.mobile)) {
                    post(u.mobile, true, call.param("message"), "", "");
                    sent++;
                }
            }
            return map("success", "1", "msg", "Sent to " + sent + " conversations");
        });
    }
}
