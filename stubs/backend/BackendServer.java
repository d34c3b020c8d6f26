// Stand-in for the app's backend (REST, support/issue, download and SMS hosts) on the JDK's HTTP server.
// State lives in memory, seeded from the class-path resource /backend/data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendServer {
    public static final String REST = "/rest/api/", SUPPORT = "/services/", SMS = "/vendorsms/", FILES = "/files/";
    public static final Gson GSON = new Gson();

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    public static final class Upload {
        public final String name, filename, type, url;
        public final byte[] bytes;

        Upload(String name, String filename, String type, byte[] bytes, String url) {
            this.name = name; this.filename = filename; this.type = type; this.bytes = bytes; this.url = url;
        }
    }

    public static final class Req {
        public final String method, path;
        public final Headers headers;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();

        Req(String method, String path, Headers headers) {
            this.method = method; this.path = path; this.headers = headers;
        }

        public String get(String key) {
            return fields.get(key);
        }

        public String get(String key, String def) {
            String v = fields.get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        public boolean isGet() {
            return "GET".equals(method);
        }
    }

    public final JsonObject db = new JsonObject();
    public final List<JsonObject> sms = new ArrayList<>();
    private final Set<String> tokens = new HashSet<>(), helpTokens = new HashSet<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer http;

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        reset();
    }

    /** Seeds the state anew from data.json, so that each test starts from the same state; issued tokens stay valid. */
    public synchronized void reset() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            db.entrySet().clear();
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> db.add(e.getKey(), e.getValue()));
        }
        sms.clear();
        CoreRoutes.register(this);
        PlotFlatRoutes.register(this);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + s.url());
    }

    // ---- route registry; a REST route checks the token from gettoken, a SUPPORT route the help token ----

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    public void rest(String name, Handler h) {
        route(REST + name, r -> tokens.contains(r.get("token", "")) ? h.handle(r) : fail("Invalid token"));
    }

    public void support(String name, Handler h) {
        route(SUPPORT + name, r -> {
            if (helpTokens.contains(r.get("token", ""))) return h.handle(r);
            JsonObject f = fail("Invalid token");
            f.addProperty("msg", "Invalid token");
            return f;
        });
    }

    public String issueToken(boolean help) {
        String t = UUID.randomUUID().toString().replace("-", "");
        (help ? helpTokens : tokens).add(t);
        return t;
    }

    // ---- envelope ----

    public static JsonObject status(Object code, String msg) {
        JsonObject o = new JsonObject(), s = new JsonObject();
        s.add("code", GSON.toJsonTree(code));
        s.addProperty("msg", msg);
        o.add("status", s);
        return o;
    }

    public static JsonObject ok(Object data) {
        return ok(data, "Success");
    }

    public static JsonObject ok(Object data, String msg) {
        JsonObject o = status(1, msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(String msg) {
        return status(0, msg);
    }

    /** Failure whose message is also in data (read by registration, updateDefaultProject, profileEdit). */
    public static JsonObject failData(String msg) {
        JsonObject o = fail(msg);
        o.addProperty("data", msg);
        return o;
    }

    // ---- state helpers ----

    public JsonArray list(String key) {
        if (!db.has(key) || !db.get(key).isJsonArray()) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    public JsonObject find(String key, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    public List<JsonObject> where(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())))
                out.add(o);
        }
        return out;
    }

    public int nextId(String key, String field) {
        int max = 0;
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field)) max = Math.max(max, o.get(field).getAsInt());
        }
        return max + 1;
    }

    public JsonObject user(Req r) {
        return find("users", "id", r.get("profile_id"));
    }

    /** obj("a", 1, "b", "x") → {"a":1,"b":"x"}; values go through Gson. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    public static JsonObject copy(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    public static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- files on the download host: shipped/made ones and uploads; "{base}" in replies becomes url() ----

    public String publish(String name, byte[] bytes) {
        files.put(name, bytes);
        return url() + FILES.substring(1) + name;
    }

    public Upload upload(Req r, String part) {
        Upload u = r.files.get(part);
        return u == null ? null : new Upload(u.name, u.filename, u.type, u.bytes,
                publish(UUID.randomUUID().toString().substring(0, 8) + "/" + u.filename, u.bytes));
    }

    public static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 50 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 5 0 R>>>>/Contents 4 0 R>>",
                "<</Length " + stream.length() + ">>stream\n" + stream + "\nendstream",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC");

    private byte[] file(String name) {
        byte[] b = files.get(name);
        if (b != null) return b;
        if (name.endsWith(".pdf")) return pdf(name.substring(name.lastIndexOf('/') + 1, name.length() - 4));
        if (name.matches(".*\\.(png|jpe?g|gif|webp)$")) return PNG;
        if (name.endsWith(".html")) return ("<html><body><h3>" + name + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
        return null;
    }

    // ---- HTTP ----

    private synchronized void serve(HttpExchange ex) throws IOException {
        Object out;
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceAll("/+", "/").trim();
        try {
            Req r = parse(ex, path);
            Handler h = routes.get(path);
            if (h != null) out = h.handle(r);
            else if (path.startsWith(FILES) && file(path.substring(FILES.length())) != null) out = file(path.substring(FILES.length()));
            else out = fail("Unknown path " + path);
        } catch (Exception e) {
            out = fail("Error: " + e);
        }
        byte[] body;
        if (out instanceof byte[]) {
            body = (byte[]) out;
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".pdf") ? "application/pdf"
                    : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
        } else {
            String s = out instanceof String ? (String) out : GSON.toJson((JsonElement) (out instanceof JsonElement ? out : GSON.toJsonTree(out)));
            body = s.replace("{base}", url()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", out instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req(ex.getRequestMethod(), path, ex.getRequestHeaders());
        form(ex.getRequestURI().getRawQuery(), r.fields);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (type.startsWith("multipart/") && b >= 0) multipart(body, type.substring(b + 9).replace("\"", "").split(";")[0], r);
        else form(new String(body, StandardCharsets.UTF_8), r.fields);
        return r;
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (kv.isEmpty()) continue;
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                r.files.put(name, new Upload(name, filename, m.find() ? m.group(1) : "", bytes, null));
            } else r.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
