/*
 * Server stand-in for the company's server, which can't be had here: a plain HTTP server (the JDK's
 * com.sun.net.httpserver) on a free port of 127.0.0.1, started once per JVM, that the tests and the
 * start point the app at (system property obnoria.server, read by com.obnoria.Contents).
 *
 * Each part registers its handlers in its own file (standin/<Part>Handlers.java, listed once in
 * Parts.ALL): form handlers by path (the okhttputils posts: fields from x-www-form-urlencoded,
 * multipart and the query string) and JSON handlers by path and protocol code (the RequestBean
 * envelope that NetCall/Presenter post through Retrofit, with the protocol and a `req` object).
 * Handlers compute their answers from the records in store() and from what was sent, and answer in
 * the shapes the app parses: ok/answer/fail give ServData's {code, msg, info, data}, back/backFail
 * give BackResult's {result, resultDesc, paramBody, protocol, ...}.
 *
 * The tests' runner keeps this package out of Robolectric's sandbox, so the tests, the start and
 * the server share one copy of these classes and of the store: handlers work on plain JSON, maps and
 * strings only, never on the app's classes.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public final class StandIn {

    /** Computes the answer to one request: a Map/List/JsonElement (sent as JSON) or a String. */
    public interface Handler {
        Object answer(Req r) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> FORM = new LinkedHashMap<>();
    private static final Map<String, Handler> JSON = new LinkedHashMap<>();
    private static final Map<String, List<Map.Entry<Predicate<Req>, Handler>>> JSON_WHEN = new LinkedHashMap<>();
    private static final Store STORE = new Store();
    private static final AtomicInteger PENDING = new AtomicInteger();
    private static volatile long lastAnswer = 0;
    private static HttpServer server;

    private StandIn() {
    }

    /**
     * Starts the server once (later calls return at once), seeds the store, registers every part's
     * handlers and sets the system property obnoria.server to "127.0.0.1:PORT".
     */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        // The company's server keeps China time, and so does the app: it writes its times in GMT+08
        // and reads the server's in its device's zone. The app runs in this JVM as a device in China.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("the server stand-in cannot listen", e);
        }
        server.createContext("/", StandIn::dispatch);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        }));
        Seed.load(STORE);
        for (Runnable part : Parts.ALL) {
            part.run();
        }
        server.start();
        System.setProperty("obnoria.server", "127.0.0.1:" + port());
        System.err.println("[stand-in] listening on " + address());
    }

    /** The public port: Sockets' front, which serves the web socket and hands the rest to this server. */
    public static int port() {
        start();
        return Sockets.front(server.getAddress().getPort());
    }

    /** The stand-in's own address, "http://127.0.0.1:PORT", which it names as the company's server. */
    public static String address() {
        return "http://127.0.0.1:" + port();
    }

    public static Store store() {
        return STORE;
    }

    /** Requests being answered right now. */
    public static int pending() {
        return PENDING.get();
    }

    /** Milliseconds since the last answer went out. */
    public static long idleMillis() {
        return System.currentTimeMillis() - lastAnswer;
    }

    /** Registers the handler of the form posts to path (e.g. "/api/Adminapp/login_dosyzmv6"). */
    public static synchronized void form(String path, Handler h) {
        FORM.put(trim(path), h);
    }

    /** Registers the handler of the JSON posts to path (e.g. "user/user.do") with this protocol code. */
    public static synchronized void json(String path, int protocol, Handler h) {
        JSON.put(trim(path) + "#" + protocol, h);
    }

    /**
     * Registers a handler of the JSON posts to path with this protocol code that answers only the
     * requests it recognises (when); the others go to the handler registered without a test. Two
     * generations of screens that send one protocol code with their own fields and read their own
     * answers can so each be served, in whatever order the parts register.
     */
    public static synchronized void json(String path, int protocol, Predicate<Req> when, Handler h) {
        JSON_WHEN.computeIfAbsent(trim(path) + "#" + protocol, k -> new ArrayList<>()).add(Map.entry(when, h));
    }

    // ---- answers ----

    /** ServData {code, msg, info, data}: info carries the message too, as some callers read it. */
    public static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("info", msg);
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> ok(Object data) {
        return answer(200, "成功", data);
    }

    public static Map<String, Object> fail(int code, String msg) {
        return answer(code, msg, null);
    }

    /** BackResult with result 1 (success) and this paramBody, echoing the envelope's ids. */
    public static Map<String, Object> back(Req r, Object paramBody) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("flag", "");
        m.put("paramBody", paramBody == null ? new LinkedHashMap<>() : paramBody);
        m.put("protocol", r.protocol == null ? 0 : r.protocol);
        m.put("sessionId", r.envelope("sessionId"));
        m.put("requestUUID", r.envelope("requestUUID"));
        m.put("secretKey", "");
        m.put("result", 1);
        m.put("resultDesc", "成功");
        m.put("serverTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return m;
    }

    /** BackResult with result 2 (failure) and this description. */
    public static Map<String, Object> backFail(Req r, String desc) {
        Map<String, Object> m = back(r, null);
        m.put("result", 2);
        m.put("resultDesc", desc);
        return m;
    }

    // ---- dispatch ----

    private static void dispatch(HttpExchange ex) throws IOException {
        PENDING.incrementAndGet();
        try {
            Req r = Req.parse(ex);
            if (r.path.startsWith("/files/")) {
                upload(ex, r.path.substring("/files/".length()));
                return;
            }
            Handler h = find(r);
            int status = 200;
            Object answer;
            Object forced = r.body == null ? null : StartHandlers.forcedUpdate(r);
            if (forced != null) {
                answer = forced;
            } else if (h == null) {
                status = 404;
                answer = fail(404, "no handler for " + r);
                System.err.println("[stand-in] no handler for " + r);
            } else {
                try {
                    answer = h.answer(r);
                } catch (Exception e) {
                    status = 500;
                    answer = fail(500, e.toString());
                    System.err.println("[stand-in] " + r + " failed:");
                    e.printStackTrace();
                }
            }
            if (Boolean.getBoolean("standin.log")) {
                System.err.println("[stand-in] " + r + " -> " + status);
            }
            byte[] out = (answer instanceof String ? (String) answer : GSON.toJson(answer))
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            lastAnswer = System.currentTimeMillis();
            PENDING.decrementAndGet();
        }
    }

    /** An uploaded file ("upload" record with its data) at its address /files/UUID.EXT; 404 else. */
    private static void upload(HttpExchange ex, String file) throws IOException {
        Map<String, Object> u = STORE.get("upload", file.replaceFirst("\\..*$", ""));
        byte[] data = u == null ? null : (byte[]) u.get("data");
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    /** The handler registered for the longest tail of the request's path. */
    private static synchronized Handler find(Req r) {
        String p = trim(r.path);
        while (true) {
            Handler h = r.protocol != null ? JSON.get(p + "#" + r.protocol) : FORM.get(p);
            for (Map.Entry<Predicate<Req>, Handler> w : r.protocol != null
                    ? JSON_WHEN.getOrDefault(p + "#" + r.protocol, List.of()) : List.<Map.Entry<Predicate<Req>, Handler>>of()) {
                if (w.getKey().test(r)) {
                    h = w.getValue();
                    break;
                }
            }
            if (h != null) {
                return h;
            }
            int slash = p.indexOf('/');
            if (slash < 0) {
                return null;
            }
            p = p.substring(slash + 1);
        }
    }

    private static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
    }
}
