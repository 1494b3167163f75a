/*
 * Server stand-in: one request as the handlers see it. Form fields come from the query string, an
 * x-www-form-urlencoded body and the text parts of a multipart body (file parts go to files); a JSON
 * body is the app's RequestBean envelope, whose `req` object is unwrapped from the shapes Gson gives
 * android's JSONObject/JSONArray ({"nameValuePairs": {...}}, {"values": [...]}).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Req {
    public final String path;
    /** Form fields (query string, urlencoded body, multipart text parts). */
    public final Map<String, String> fields = new LinkedHashMap<>();
    /** Multipart file parts by field name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Every multipart file part in order, several under one field name included: {field, file name}. */
    public final List<String[]> fileParts = new ArrayList<>();
    /** The bytes of each file part, in the order of fileParts. */
    public final List<byte[]> fileBytes = new ArrayList<>();
    /** The JSON envelope (RequestBean) or null for form posts. */
    public final JsonObject body;
    /** The envelope's req object (empty when there is none). */
    public final JsonObject req;
    /** The protocol code of a JSON post (or a multipart upload with a protocol part); null for forms. */
    public final Integer protocol;

    private Req(String path, JsonObject body, Integer protocol) {
        this.path = path;
        this.body = body;
        this.protocol = protocol;
        JsonElement r = body == null ? null : body.get("req");
        this.req = r != null && r.isJsonObject() ? r.getAsJsonObject() : new JsonObject();
    }

    /**
     * A form field or, for JSON posts, a member of req or of its payload object (CommonBody's body,
     * CommonReq's reqBody), as a string; null when absent.
     */
    public String field(String name) {
        if (fields.containsKey(name)) {
            return fields.get(name);
        }
        for (String payload : new String[]{"body", "reqBody"}) {
            JsonElement p = req.get(payload);
            if (!req.has(name) && p != null && p.isJsonObject() && p.getAsJsonObject().has(name)) {
                return string(p.getAsJsonObject().get(name));
            }
        }
        return string(req.get(name));
    }

    public String field(String name, String dflt) {
        String v = field(name);
        return v == null ? dflt : v;
    }

    /** A member of the envelope (sessionId, clientId, deviceId, requestUUID...) as a string. */
    public String envelope(String name) {
        return body == null ? null : string(body.get(name));
    }

    @Override
    public String toString() {
        return "/" + path.replaceAll("^/+", "") + (protocol == null ? "" : " protocol " + protocol);
    }

    static Req parse(HttpExchange ex) throws IOException {
        byte[] data = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(data, StandardCharsets.UTF_8).trim();
        JsonObject body = null;
        Integer protocol = null;
        if (text.startsWith("{")) {
            body = unwrap(JsonParser.parseString(text)).getAsJsonObject();
            protocol = number(string(body.get("protocol")));
        }
        Req r = new Req(ex.getRequestURI().getPath(), body, protocol);
        decode(ex.getRequestURI().getRawQuery(), r.fields);
        if (type.contains("x-www-form-urlencoded")) {
            decode(new String(data, StandardCharsets.UTF_8), r.fields);
        }
        // Retrofit's uploads carry a JSON content type over a multipart body: the body shows the form
        if (text.startsWith("--") && text.indexOf("\r\n") > 2) {
            multipart(data, text.substring(2, text.indexOf("\r\n")), r);
            if (r.fields.containsKey("protocol")) {
                return withProtocol(r, number(r.fields.get("protocol")));
            }
        }
        return r;
    }

    private static Req withProtocol(Req form, Integer protocol) {
        Req r = new Req(form.path, null, protocol);
        r.fields.putAll(form.fields);
        r.files.putAll(form.files);
        r.fileParts.addAll(form.fileParts);
        r.fileBytes.addAll(form.fileBytes);
        return r;
    }

    private static void decode(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body (bytes kept through ISO-8859-1) into text fields and file parts. */
    private static void multipart(byte[] data, String boundary, Req r) {
        String all = new String(data, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            if (part.startsWith("--")) {
                continue;
            }
            part = part.replaceFirst("^\r\n", "");
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4).replaceFirst("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                r.files.put(name.group(1), bytes);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                r.fileParts.add(new String[]{name.group(1), file.find() ? file.group(1) : ""});
                r.fileBytes.add(bytes);
            } else {
                r.fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** Replaces Gson's forms of android's JSONObject and JSONArray by plain objects and arrays. */
    static JsonElement unwrap(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(unwrap(x));
            }
            return out;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject o = e.getAsJsonObject();
        if (o.size() == 1 && o.has("nameValuePairs") && o.get("nameValuePairs").isJsonObject()) {
            return unwrap(o.get("nameValuePairs"));
        }
        if (o.size() == 1 && o.has("values") && o.get("values").isJsonArray()) {
            return unwrap(o.get("values"));
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> m : o.entrySet()) {
            out.add(m.getKey(), unwrap(m.getValue()));
        }
        return out;
    }

    private static Integer number(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String string(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
