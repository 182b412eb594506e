/*
 * Stands in for the operators' REST backend (base path /api/v2/) that the app's Retrofit interfaces
 * (data/api/*) and Glide image URLs call. A JDK HttpServer on 127.0.0.1 routes each request to the
 * resource-group handlers (AuthRoutes, OperationRoutes, ItemRoutes, CustomerRoutes, SettingsRoutes),
 * which work on the in-memory state in Db. This file holds the shared plumbing: routing, request
 * parsing (query, form, JSON, multipart), bearer-token auth, the BaseResponse / pagination / error
 * envelopes, and start/stop.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubBackend {
    static final String BASE = "/api/v2/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Access-token lifetime; a token older than this gets code 11, and can still be refreshed for a day. */
    static final long TOKEN_TTL_MS = Long.getLong("stub.backend.tokenTtlSeconds", 3600L) * 1000;
    static final long REFRESH_TTL_MS = 24L * 3600 * 1000;

    Db db;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** token -> {operator id, issued at} */
    final Map<String, long[]> tokens = new HashMap<>();
    /** While set, every call is answered as in maintenance: body status 3, this text in data.msg (server-down screen). */
    public volatile String downMessage;
    /** While set, every call is answered as to an app version no longer served: body status 2 (force-update screen). */
    public volatile boolean updateRequired;
    /** Calls being answered, and when the last answer went out. */
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswer;

    interface Handler { Object handle(Req r); }

    static class Route {
        final String method; final Pattern pattern; final boolean open; final Handler handler; final int literal;
        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method; this.open = open; this.handler = handler;
            this.pattern = Pattern.compile(Pattern.quote(pattern).replace("{}", "\\E([^/]+)\\Q"));
            this.literal = pattern.replace("{}", "").length();
        }
    }

    /** An error answered in the app's error envelope. */
    static class ApiError extends RuntimeException {
        final int http, code; final JsonObject validation; int status;
        ApiError(int http, int code, String msg) { this(http, code, msg, null); }
        ApiError(int http, int code, String msg, JsonObject validation) {
            super(msg); this.http = http; this.code = code; this.validation = validation;
        }
        ApiError withStatus(int status) { this.status = status; return this; }
    }

    /** A non-JSON answer (files, images). */
    static class Raw {
        final int status; final String type; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        Raw header(String k, String v) { headers.put(k, v); return this; }
    }

    static class Part {
        final String name, filename, type; final byte[] data;
        Part(String name, String filename, String type, byte[] data) {
            this.name = name; this.filename = filename; this.type = type; this.data = data;
        }
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    /** One request: path parameters, query, form/JSON/multipart body, the signed-in operator. */
    static class Req {
        String method; List<String> path = new ArrayList<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        JsonElement json = JsonNull.INSTANCE;
        JsonObject operator;
        String authHeader;
        final Map<String, String> respHeaders = new LinkedHashMap<>();

        String path(int i) { return path.get(i); }
        int pathInt(int i) {
            try { return Integer.parseInt(path.get(i)); } catch (NumberFormatException e) { throw new ApiError(404, 88, "Route not found"); }
        }

        /** First value of a field from the query, form, multipart text parts or JSON body. */
        String p(String name) {
            List<String> l = all(name);
            return l.isEmpty() ? null : l.get(0);
        }
        int pInt(String name, int def) {
            String v = p(name);
            if (v == null || v.isEmpty()) return def;
            try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }
        /** Every value of a field, under "name" or "name[]", from any part of the request. */
        List<String> all(String name) {
            List<String> out = new ArrayList<>();
            for (String k : new String[]{name, name + "[]"}) {
                if (query.containsKey(k)) out.addAll(query.get(k));
                if (form.containsKey(k)) out.addAll(form.get(k));
                for (Part part : parts) if (part.filename == null && part.name.equals(k)) out.add(part.text());
            }
            if (out.isEmpty() && json.isJsonObject() && json.getAsJsonObject().has(name)) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e.isJsonArray()) {
                    for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
                } else if (!e.isJsonNull() && e.isJsonPrimitive()) out.add(e.getAsString());
            }
            return out;
        }
        List<Integer> ints(String name) {
            List<Integer> out = new ArrayList<>();
            for (String s : all(name)) {
                try { out.add((int) Double.parseDouble(s.trim())); } catch (NumberFormatException ignored) { }
            }
            return out;
        }
        boolean has(String name) { return !all(name).isEmpty(); }
        List<Part> files(String name) {
            List<Part> out = new ArrayList<>();
            for (Part part : parts) if (part.filename != null && (part.name.equals(name) || part.name.equals(name + "[]"))) out.add(part);
            return out;
        }
        /** Text fields of the body (form or multipart) and query as one flat map, first value each. */
        Map<String, String> fields() {
            Map<String, String> m = new LinkedHashMap<>();
            query.forEach((k, v) -> m.put(k, v.get(0)));
            form.forEach((k, v) -> m.put(k, v.get(0)));
            for (Part part : parts) if (part.filename == null) m.putIfAbsent(part.name, part.text());
            if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) m.putIfAbsent(e.getKey(), e.getValue().getAsString());
            });
            return m;
        }
        int operatorId() { return operator.get("id").getAsInt(); }
    }

    private StubBackend(HttpServer server, Db db) {
        this.server = server;
        this.db = db;
        register();
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
    }

    private static StubBackend shared;

    /** The one server of a whole test run, started on first use on a free port. */
    public static synchronized StubBackend shared() {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port) with the start data loaded. */
    public static StubBackend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubBackend backend = new StubBackend(server, Db.load());
            server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("stub backend could not start", e);
        }
    }

    private void register() {
        AuthRoutes.register(this);
        OperationRoutes.register(this);
        ItemRoutes.register(this);
        CustomerRoutes.register(this);
        SettingsRoutes.register(this);
    }

    /** Back to the start data with no session, as after a fresh start. */
    public synchronized void reset() {
        routes.clear();
        tokens.clear();
        downMessage = null;
        updateRequired = false;
        db = Db.load();
        register();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub backend at " + backend.baseUrl());
    }

    // ---- routing ----

    /** Registers a route that needs a valid access token. "{}" in the pattern is one path parameter. */
    void on(String method, String pattern, Handler h) { add(method, pattern, false, h); }

    /** Registers a route that needs no token. */
    void open(String method, String pattern, Handler h) { add(method, pattern, true, h); }

    private void add(String method, String pattern, boolean open, Handler h) {
        routes.add(new Route(method, pattern, open, h));
    }

    /**
     * Waits (at most 10 s) until no call has been answered or under way for 250 ms: a test's calls still on their way
     * would otherwise be answered into the next test, where the app's late answer finds another test's screens.
     */
    public void awaitQuiet() throws InterruptedException {
        long from = System.currentTimeMillis(), end = from + 10000;
        while ((answering.get() > 0 || System.currentTimeMillis() - Math.max(from, lastAnswer) < 250) && System.currentTimeMillis() < end) {
            Thread.sleep(25);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswer = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Object result;
        Req r = new Req();
        try {
            if (downMessage != null) throw new ApiError(503, 0, downMessage).withStatus(3);
            if (updateRequired) throw new ApiError(410, 0, "Update required").withStatus(2);
            String path = ex.getRequestURI().getRawPath();
            if (!path.startsWith(BASE)) throw new ApiError(404, 88, "Route not found");
            path = path.substring(BASE.length());
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            r.method = ex.getRequestMethod().toUpperCase();
            parseInto(r.query, ex.getRequestURI().getRawQuery());
            readBody(ex, r);
            r.authHeader = ex.getRequestHeaders().getFirst("Authorization");
            String method = r.method;
            if (method.equals("POST") && "PUT".equalsIgnoreCase(r.p("_method"))) method = "PUT";
            // the matching route with the most literal text wins (operations/operators over operations/{})
            Route route = null;
            Matcher match = null;
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(path);
                if (candidate.method.equals(method) && m.matches() && (route == null || candidate.literal > route.literal)) {
                    route = candidate;
                    match = m;
                }
            }
            if (route == null) throw new ApiError(404, 88, "Route not found");
            for (int i = 1; i <= match.groupCount(); i++) r.path.add(URLDecoder.decode(match.group(i), StandardCharsets.UTF_8));
            synchronized (db) {
                if (!route.open) r.operator = authenticate(r.authHeader, false);
                result = route.handler.handle(r);
            }
        } catch (ApiError e) {
            JsonObject body = new JsonObject();
            body.addProperty("status", e.status);
            body.add("errors", errors(e.code, e.getMessage()));
            body.add("validation", e.validation == null ? new JsonObject() : e.validation);
            if (e.status == 3) {
                JsonObject data = new JsonObject();
                data.addProperty("msg", e.getMessage());
                body.add("data", data);
            }
            result = new Raw(e.http, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject body = new JsonObject();
            body.addProperty("status", 0);
            body.add("errors", errors(10, "Server error: " + e));
            result = new Raw(500, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = result instanceof Raw ? (Raw) result
                : new Raw(200, "application/json", GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8));
        raw.headers.putAll(r.respHeaders);
        raw.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    // ---- auth ----

    String issueToken(int operatorId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new long[]{operatorId, System.currentTimeMillis()});
        return token;
    }

    static String tokenOf(String header) {
        if (header == null) return null;
        Matcher m = Pattern.compile("^Bearer\\s+(\\S+)\\s*$").matcher(header.trim());
        return m.matches() ? m.group(1) : null;
    }

    /** The operator a bearer token belongs to; 401 code 11 when expired (unless refreshing), 12 when unknown. */
    JsonObject authenticate(String header, boolean refreshing) {
        String token = tokenOf(header);
        long[] t = token == null ? null : tokens.get(token);
        if (t == null) throw new ApiError(401, 12, "Invalid token");
        long age = System.currentTimeMillis() - t[1];
        if (refreshing && age > REFRESH_TTL_MS) throw new ApiError(401, 84, "Refresh token expired");
        if (!refreshing && age > TOKEN_TTL_MS) throw new ApiError(401, 11, "Token expired");
        JsonObject op = db.byId("operators", (int) t[0]);
        if (op == null) throw new ApiError(401, 12, "Invalid token");
        if (Db.i(op, "is_blocked") == 1) throw new ApiError(403, 50, "Operator is blocked");
        return op;
    }

    // ---- envelopes ----

    static JsonArray errors(int code, String msg) {
        JsonArray a = new JsonArray();
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("msg", msg);
        a.add(e);
        return a;
    }

    /** BaseResponse: {status:1, errors:[], validation:null, data}. */
    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.add("errors", new JsonArray());
        o.add("validation", JsonNull.INSTANCE);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject ok(boolean data) {
        return ok(new com.google.gson.JsonPrimitive(data));
    }

    static JsonObject ok(String data) {
        return ok(new com.google.gson.JsonPrimitive(data));
    }

    /** Laravel-style page of 20 (or per_page) with the status envelope fields: BasePaginationResponse. */
    static JsonObject page(List<JsonElement> all, Req r) {
        int perPage = Math.max(1, r.pInt("per_page", 20));
        int total = all.size();
        int last = Math.max(1, (total + perPage - 1) / perPage);
        int current = Math.max(1, r.pInt("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * perPage; i < Math.min(total, current * perPage); i++) data.add(all.get(i));
        JsonObject o = ok(data);
        o.addProperty("current_page", current);
        o.addProperty("last_page", last);
        o.addProperty("per_page", perPage);
        o.addProperty("total", total);
        o.addProperty("from", total == 0 ? 0 : (current - 1) * perPage + 1);
        o.addProperty("to", Math.min(total, current * perPage));
        o.addProperty("total_shipment_operations_count", 0);
        o.addProperty("total_consolidation_operations_count", 0);
        return o;
    }

    /** All of a list as one page: the bare BasePaginationResponse some calls return. */
    static JsonObject list(List<JsonElement> all) {
        JsonArray data = new JsonArray();
        all.forEach(data::add);
        JsonObject o = ok(data);
        o.addProperty("current_page", 1);
        o.addProperty("last_page", 1);
        o.addProperty("total", all.size());
        o.addProperty("total_shipment_operations_count", 0);
        o.addProperty("total_consolidation_operations_count", 0);
        return o;
    }

    /** Sorts by a key and direction ("asc" default, "desc"). */
    static <T> void sort(List<T> l, Comparator<T> by, String order) {
        l.sort("desc".equalsIgnoreCase(order) ? by.reversed() : by);
    }

    static Comparator<JsonObject> byKey(String key) {
        return Comparator.comparing(o -> Db.s(o, key) == null ? "" : Db.s(o, key).toLowerCase());
    }

    static Comparator<JsonObject> byNum(String key) {
        return Comparator.comparingDouble(o -> Db.d(o, key));
    }

    // ---- request parsing ----

    static void parseInto(Map<String, List<String>> into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void readBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), r.parts);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseInto(r.form, new String(body, StandardCharsets.UTF_8));
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) r.json = JsonParser.parseString(text);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, List<Part> out) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = headerValue(headers, "name"), filename = headerValue(headers, "filename");
            Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            out.add(new Part(name, filename, ct.find() ? ct.group(1).trim() : null, data));
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
