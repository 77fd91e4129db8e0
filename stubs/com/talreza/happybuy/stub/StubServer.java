package com.talreza.happybuy.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plumbing shared by the stand-ins of the maker's two servers (ShopServer, ChainServer): an HTTP server on
 * 127.0.0.1, a table of routes, the request parameters (query string, form or multipart body; an empty value
 * counts as not given), the {"code","msg","data"} envelope, and the in-memory state read from stubs/seed.json.
 */
public abstract class StubServer {
    /** Codes of network.Response.ResponseStatu; REFUSED answers every other failure. */
    public static final int SUCCEED = 200, MISTRIAL = 401, REFUSED = 400;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    interface Route {
        JsonObject answer(Map<String, String> p);
    }

    /** A failure answered with its code and msg and no data. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final JsonObject state;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;

    /** Loads the named part of stubs/seed.json, relative to the working directory. */
    StubServer(String part) {
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(Paths.get("stubs", "seed.json")), StandardCharsets.UTF_8)) {
            state = new JsonParser().parse(in).getAsJsonObject().getAsJsonObject(part);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers a route such as "GET home/index". */
    void on(String route, Route answer) {
        routes.put(route, answer);
    }

    void listen(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::serve);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL, ending with "/" as Retrofit needs. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        Route route = routes.get(ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(1));
        JsonObject reply;
        try {
            if (route == null) throw new Refusal(404, "接口不存在");
            Map<String, String> p = params(ex);
            synchronized (this) {
                reply = route.answer(p);
            }
        } catch (Refusal e) {
            reply = ok(e.getMessage(), null);
            reply.addProperty("code", e.code);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(route == null ? 404 : 200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(new String(body.toByteArray(), StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), p);
        } else {
            form(new String(body.toByteArray(), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!value.isEmpty()) p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), value);
        }
    }

    /** Text parts by name; a file part becomes "avatar", Base64 encoded like the form's picture. */
    private static void multipart(String body, String boundary, Map<String, String> p) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, head).contains("filename=")) p.put("avatar", Base64.getEncoder().encodeToString(value));
            else if (value.length > 0) p.put(name.group(1), new String(value, StandardCharsets.UTF_8));
        }
    }

    static JsonObject ok(String msg, Object data) {
        return obj("code", SUCCEED, "msg", msg, "data", data);
    }

    static Refusal fail(String msg) {
        return new Refusal(REFUSED, msg);
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String need(Map<String, String> p, String key, String msg) {
        String v = p.get(key);
        if (v == null) throw fail(msg);
        return v;
    }

    static int num(Map<String, String> p, String key, int absent) {
        try {
            return p.containsKey(key) ? Integer.parseInt(p.get(key)) : absent;
        } catch (NumberFormatException e) {
            throw fail("参数错误: " + key);
        }
    }

    static int i(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    static double d(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The objects of a state array, in order. */
    List<JsonObject> all(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject find(String name, String key, Object value) {
        for (JsonObject o : all(name)) if (String.valueOf(value).equals(s(o, key))) return o;
        return null;
    }

    int nextId(String name, String key) {
        int max = 0;
        for (JsonObject o : all(name)) max = Math.max(max, i(o, key));
        return max + 1;
    }

    int removeIf(String name, Predicate<JsonObject> which) {
        int n = 0;
        for (Iterator<JsonElement> it = state.getAsJsonArray(name).iterator(); it.hasNext(); ) {
            if (which.test(it.next().getAsJsonObject())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** A copy without the given (private) keys. */
    static JsonObject without(JsonObject o, String... keys) {
        JsonObject copy = o.deepCopy();
        for (String k : keys) copy.remove(k);
        return copy;
    }

    /** Page n (from 1) of size rows; empty past the end. */
    static <T> List<T> page(List<T> list, int n, int size) {
        int from = Math.max(0, (n - 1) * size);
        return from >= list.size() ? new ArrayList<T>() : list.subList(from, Math.min(list.size(), from + size));
    }

    /** A sent Base64 picture (line breaks allowed) kept as a data URL, which image loaders take like any URL. */
    static String picture(String base64) {
        return "data:image/jpeg;base64," + base64.replaceAll("\\s", "");
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    static String clock() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
