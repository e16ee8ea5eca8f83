/*
 * Stand-in for the app's backend server, which can't be had here. Plain Java on
 * com.sun.net.httpserver with in-memory state, listening on 127.0.0.1 (port 8080, or the
 * system property standin.port). Each area of the app registers its endpoints in its own
 * *Api class; every answer is a JSON object computed from the request and this state, or an
 * HTML page (the site root and the chart pages) where an endpoint answers a string.
 * Run: mvn -q compile exec:java -Dexec.mainClass=standin.StandInServer
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StandInServer {
    public static final int PORT = Integer.getInteger("standin.port", 8080);
    private static StandInServer running;

    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    public static class User {
        public String mobile, name, password, username, session, otp;
        public long wallet;
        public boolean active = true;
    }

    public static class Call {
        public String method, path, tail = "";
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public StandInServer server;

        public String param(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        /** The caller's account, from the session field or the X-Session-Token header; null when unknown. */
        public User user() {
            String s = params.containsKey("session") ? params.get("session") : headers.get("x-session-token");
            return s == null ? null : server.bySession(s);
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Endpoint> routes = new LinkedHashMap<>();
    private HttpServer http;

    public StandInServer() {
        AccountApi.register(this);
        HomeApi.register(this);
        ChatApi.register(this);
        BetApi.register(this);
        StarlineApi.register(this);
        WalletApi.register(this);
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server on http://127.0.0.1:" + PORT);
    }

    /** Starts the one server of this JVM, or returns it when it runs already. */
    public static synchronized StandInServer start() throws Exception {
        if (running == null) {
            StandInServer s = new StandInServer();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            s.http.createContext("/", s::serve);
            s.http.start();
            running = s;
        }
        return running;
    }

    /** A path ending in "/", the root aside, also answers every path below it; the rest goes to call.tail. */
    public void on(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    public synchronized User addUser(String mobile, String name, String password) {
        User u = new User();
        u.mobile = mobile;
        u.name = name;
        u.password = password;
        u.username = name;
        u.session = UUID.randomUUID().toString();
        users.put(mobile, u);
        return u;
    }

    public synchronized User bySession(String session) {
        for (User u : users.values()) {
            if (session.equals(u.session)) return u;
        }
        return null;
    }

    private void serve(HttpExchange ex) {
        String body, type = "application/json";
        int status = 200;
        try {
            Call call = new Call();
            call.server = this;
            call.method = ex.getRequestMethod();
            call.path = ex.getRequestURI().getRawPath();
            ex.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery(), call.params);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), call.params);
            Endpoint endpoint = routes.get(call.path);
            if (endpoint == null) {
                for (Map.Entry<String, Endpoint> e : routes.entrySet()) {
                    if (e.getKey().length() > 1 && e.getKey().endsWith("/") && call.path.startsWith(e.getKey())) {
                        endpoint = e.getValue();
                        call.tail = URLDecoder.decode(call.path.substring(e.getKey().length()), "UTF-8");
                    }
                }
            }
            if (endpoint == null) {
                status = 404;
                body = json(map("success", "0", "msg", "Unknown endpoint " + call.path));
            } else {
                Object answer;
                synchronized (this) {
                    answer = endpoint.handle(call);
                }
                if (answer instanceof String page) {
                    type = "text/html";
                    body = page;
                } else {
                    body = json(answer);
                }
            }
        } catch (Exception e) {
            status = 500;
            body = json(map("success", "0", "msg", String.valueOf(e)));
        }
        try {
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception ignored) {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) throws Exception {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** A JSON object from alternating keys and values. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        return m;
    }

    public static List<Object> list() {
        return new ArrayList<>();
    }

    /** Writes maps, lists, strings, numbers and booleans as JSON. */
    public static String json(Object v) {
        if (v == null) return "null";
        if (v instanceof Number || v instanceof Boolean) return String.valueOf(v);
        StringBuilder sb = new StringBuilder();
        if (v instanceof Map) {
            sb.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (sb.length() > 1) sb.append(',');
                sb.append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            }
            return sb.append('}').toString();
        }
        if (v instanceof List) {
            sb.append('[');
            for (Object o : (List<?>) v) {
                if (sb.length() > 1) sb.append(',');
                sb.append(json(o));
            }
            return sb.append(']').toString();
        }
        sb.append('"');
        for (char c : String.valueOf(v).toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }
}
