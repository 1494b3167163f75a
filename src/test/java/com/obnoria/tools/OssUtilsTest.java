/*
 * Runs OssUtils against a local HTTP server that answers each multipart part named uploadImages
 * with an address built from its file name. Contents.server is pointed at that server for the
 * duration of the test. The upload helper starts OssUtils and waits for its listener. The first
 * call expects the addresses in file order; the second call, made after the server has stopped,
 * expects the fail callback.
 */
package com.obnoria.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obnoria.Contents;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.obnoria.StandInRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(StandInRunner.class)
public class OssUtilsTest {

    /**
     * Local pictures go to the upload service in one post, and the addresses it answers come back
     * in the order of the pictures; a failed upload is reported as such.
     */
    @Test
    public void uploadsPicturesAndHandsBackTheirAddressesInOrder() throws Exception {
        List<String> paths = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
            paths.add(file.getPath());
        }
        // Port 0 lets the system choose a free port, which is read back from getAddress when
        // Contents.server is set.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/yfh-oss/upload.do", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Each uploadImages part yields its filename in the order the parts arrive, so the
            // answer lists a.jpg before b.jpg.
            Matcher m = Pattern.compile("name=\"uploadImages\"; filename=\"([^\"]+)\"").matcher(body);
            StringBuilder urls = new StringBuilder();
            while (m.find()) {
                urls.append(urls.length() == 0 ? "" : ",").append("\"http://img/").append(m.group(1)).append("\"");
            }
            byte[] answer = ("{\"paramBody\":{\"files\":{\"uploadImages\":[" + urls + "]}}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(answer);
            }
        });
        server.start();
        // Contents.server is a global, so it is saved here and restored in finally, letting later
        // tests reach their usual server.
        String saved = Contents.server;
        Contents.server = "127.0.0.1:" + server.getAddress().getPort();
        try {
            assertEquals(Arrays.asList("http://img/a.jpg", "http://img/b.jpg"), upload(new ArrayList<>(paths)));
            server.stop(0);
            // With the server stopped, the post cannot complete and the listener's fail callback
            // sets the result.
            assertEquals("fail", upload(new ArrayList<>(paths)));
        } finally {
            Contents.server = saved;
            server.stop(0);
        }
    }

    /**
     * The one-element array lets the anonymous listener hand its result back. The loop waits up to
     * 250 rounds of 20 ms, about 5 s, and idles the main looper each round so callbacks posted
     * there can run. It returns null if neither callback arrived.
     */
    private static Object upload(ArrayList<String> paths) throws InterruptedException {
        Object[] result = new Object[1];
        new OssUtils(RuntimeEnvironment.getApplication(), paths, 2, new OssUtils.OnResultListener() {
            @Override
            public void success(int type, ArrayList<String> urls) {
                result[0] = urls;
            }

            @Override
            public void fail() {
                result[0] = "fail";
            }
        });
        for (int i = 0; i < 250 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }
}
