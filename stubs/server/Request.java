/*
 * Stand-in for the app's backend server, which can't be had here: one HTTP exchange of the
 * stand-in server, with the request's query, form fields, JSON body and headers, and the replies.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Request {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final HttpExchange exchange;
    final String method;
    final String path;
    final Map<String, String> query;
    private final String hostUrl;
    private String body;
    int status;

    Request(HttpExchange exchange, String hostUrl) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        this.query = decode(exchange.getRequestURI().getRawQuery());
        this.hostUrl = hostUrl;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String query(String name) {
        return query.get(name);
    }

    String body() throws IOException {
        if (body == null) body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return body;
    }

    /** Fields of an application/x-www-form-urlencoded body (empty map for any other body). */
    Map<String, String> form() throws IOException {
        String type = header("Content-Type");
        if (type == null || !type.startsWith("application/x-www-form-urlencoded")) return Map.of();
        return decode(body());
    }

    /** The JSON object body, or null when the body is no JSON object. */
    JsonObject json() throws IOException {
        try {
            JsonElement e = JsonParser.parseString(body());
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String string(JsonObject o, String name) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) return null;
        return o.get(name).getAsString();
    }

    /** True for a POST; anything else is answered 405. */
    boolean requirePost() throws IOException {
        if (method.equals("POST")) return true;
        send(405, reply("false", "body", "Method not allowed"));
        return false;
    }

    /** True when header {@code name} is {@code expected}; otherwise answers 401 with {@code error}. */
    boolean requireHeader(String name, String expected, String error) throws IOException {
        if (expected.equals(header(name))) return true;
        send(401, reply("false", "body", error));
        return false;
    }

    void send(int status, JsonElement json) throws IOException {
        sendBytes(status, "application/json; charset=utf-8",
                GSON.toJson(json).replace("{host}", hostUrl).getBytes(StandardCharsets.UTF_8));
    }

    void sendHtml(int status, String html) throws IOException {
        sendBytes(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    void sendBytes(int status, String type, byte[] bytes) throws IOException {
        this.status = status;
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {"field": ["text"]}: the per-field message lists the app's LoginMessage/OtpMessage parse. */
    static JsonObject message(String field, String text) {
        JsonObject m = new JsonObject();
        m.add(field, list(text));
        return m;
    }

    /** [text] */
    static JsonArray list(String text) {
        JsonArray a = new JsonArray();
        a.add(text);
        return a;
    }

    /** {"success": success, "message": {field: [text]}} */
    static JsonObject reply(String success, String field, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.add("message", message(field, text));
        return o;
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
