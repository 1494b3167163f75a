/*
 * Server stand-in: the live connection. The company's server offers its web socket beside its HTTP
 * paths on one address (Contents.address puts ws:// addresses on the one server setting too), so
 * the stand-in's public port is a small front: a connection whose request asks for a web-socket
 * upgrade goes on, byte for byte, to a Java-WebSocket server, every other one to the HTTP server.
 *
 * A socket (WebSocketUtil's /websocket?userId=UUID&token=...&clientType=android) stays open for a
 * known user (uuid or phone number) and is closed otherwise. The text frames it brings go to
 * MessageHandlers.frame; send() pushes a frame to every open socket of a user.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class Sockets {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Each open socket and the uuid of its user. */
    private static final Map<WebSocket, String> USERS = new ConcurrentHashMap<>();
    private static ServerSocket front;

    private Sockets() {
    }

    /** Starts (once) the web-socket server and the front before the HTTP server; the front's port. */
    static synchronized int front(int httpPort) {
        if (front != null) {
            return front.getLocalPort();
        }
        try {
            int wsPort = startWebSocket();
            front = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            daemon(() -> {
                while (true) {
                    Socket client = front.accept();
                    daemon(() -> forward(client, httpPort, wsPort));
                }
            });
            return front.getLocalPort();
        } catch (Exception e) {
            throw new IllegalStateException("the socket stand-in cannot listen", e);
        }
    }

    /** Sends the frame (as JSON) to every open socket of the user; how many got it. */
    static int send(Object userUuid, Object frame) {
        String text = frame instanceof String ? (String) frame : GSON.toJson(frame);
        int n = 0;
        for (Map.Entry<WebSocket, String> e : USERS.entrySet()) {
            if (e.getValue().equals(String.valueOf(userUuid)) && e.getKey().isOpen()) {
                e.getKey().send(text);
                n++;
            }
        }
        return n;
    }

    private static int startWebSocket() throws InterruptedException {
        CountDownLatch started = new CountDownLatch(1);
        WebSocketServer server = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                Map<String, Object> user = user(query(handshake.getResourceDescriptor(), "userId"));
                if (user == null) {
                    conn.close(1008, "未知用户");
                } else {
                    USERS.put(conn, String.valueOf(user.get("uuid")));
                }
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                USERS.remove(conn);
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                Map<String, Object> user = StandIn.store().get("user", USERS.get(conn));
                try {
                    JsonElement json = JsonParser.parseString(message);
                    if (user != null && json.isJsonObject()) {
                        MessageHandlers.frame(user, json.getAsJsonObject());
                    }
                } catch (RuntimeException e) {
                    System.err.println("[stand-in] socket frame not handled: " + message + " " + e);
                }
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn != null) {
                    USERS.remove(conn);
                }
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        server.setReuseAddr(true);
        daemon(server::start); // its threads inherit the daemon flag, so they never hold the JVM

        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("the web-socket server did not start");
        }
        return server.getPort();
    }

    /** The user a socket names: by uuid, else by phone number. */
    private static Map<String, Object> user(String id) {
        Map<String, Object> user = StandIn.store().get("user", id);
        return user != null ? user : StandIn.store().first("user", "phone_no", id);
    }

    private static String query(String resource, String name) {
        int q = resource.indexOf('?');
        for (String pair : q < 0 ? new String[0] : resource.substring(q + 1).split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** Reads the request head, then joins the connection to the server that serves it. */
    private static void forward(Socket client, int httpPort, int wsPort) {
        try (Socket c = client) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            int last4 = 0;
            while (last4 != 0x0d0a0d0a && head.size() < 65536 && (b = in.read()) >= 0) {
                head.write(b);
                last4 = last4 << 8 | b;
            }
            String text = head.toString(StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
            boolean upgrade = text.matches("(?s).*\r\nupgrade:\\s*websocket.*");
            try (Socket back = new Socket(InetAddress.getLoopbackAddress(), upgrade ? wsPort : httpPort)) {
                back.getOutputStream().write(head.toByteArray());
                Thread up = daemon(() -> {
                    copy(in, back.getOutputStream());
                    back.shutdownOutput();
                });
                copy(back.getInputStream(), c.getOutputStream());
                up.interrupt();
            }
        } catch (IOException e) {
            // the connection ended
        }
    }

    private static void copy(InputStream from, OutputStream to) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = from.read(buf)) >= 0) {
            to.write(buf, 0, n);
            to.flush();
        }
    }

    private interface Job {
        void run() throws Exception;
    }

    private static Thread daemon(Job job) {
        Thread t = new Thread(() -> {
            try {
                job.run();
            } catch (Exception e) {
                // the connection or the front ended
            }
        }, "stand-in socket");
        t.setDaemon(true);
        t.start();
        return t;
    }
}
