// Stand-in for the app's HTTP backend, which cannot be had: a small server on the JDK's
// com.sun.net.httpserver with in-memory state seeded from seed.json beside it. It answers the
// form posts under /AppPro/ for any host name; the app's own URLs reach it through the JVM's
// HTTP proxy setting (http.proxyHost/http.proxyPort), which okhttp follows.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    /** One endpoint: takes the posted form, returns the object to send as JSON (or a String as is). */
    public interface Endpoint {
        Object handle(Map<String, String> form) throws Exception;
    }

    public final JsonObject db;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final HttpServer server;

    public Backend(int port) throws IOException {
        db = new JsonObject();
        seed("seed.json");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        AccountApi.register(this);
        HomeApi.register(this);
        ServicesApi.register(this);
        MineApi.register(this);
        RepairsApi.register(this);
        DetailsApi.register(this);
        ReceiptsApi.register(this);
        MapApi.register(this);
        DayoffApi.register(this);
    }

    /** Adds the tables of a data file beside this class to the state. */
    public void seed(String file) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream(file)) {
            JsonObject tables = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : tables.entrySet()) {
                if (db.has(t.getKey())) throw new IllegalStateException("table " + t.getKey() + " seeded twice");
                db.add(t.getKey(), t.getValue());
            }
        }
    }

    /** Starts on a free port (0) or the given one and points the JVM's HTTP proxy at it. */
    public static Backend start(int port) throws IOException {
        Backend b = new Backend(port);
        b.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(b.port()));
        System.setProperty("http.nonProxyHosts", "");
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers an endpoint under its path below /AppPro, e.g. "/login.php". */
    public void route(String path, Endpoint endpoint) {
        routes.put(("/" + path).replaceAll("/+", "/").toLowerCase(), endpoint);
    }

    public JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    /** The rows of a table whose field has the given value (compared as text). */
    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && row.get(field).getAsString().equals(String.valueOf(value))) rows.add(row);
        }
        return rows;
    }

    /** The first row of a table whose field has the given value (compared as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** One more than the largest value of a table's numeric field (1 for an empty table). */
    public int nextId(String table, String field) {
        int max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        return max + 1;
    }

    /** A time as the app's beans write it, "yyyy-MM-dd HH:mm:ss". */
    public static String stamp(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    /** The envelope of ResultBean and BaseData: code 1 success, 0 failure, 3 token expired. */
    public static JsonObject answer(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", json(data));
        return o;
    }

    public static JsonObject ok(Object data) {
        return answer(1, "成功", data);
    }

    public static JsonObject fail(String message) {
        return answer(0, message, null);
    }

    /** The driver whose token the form carries, or null for a missing or unknown token. */
    public JsonObject driver(Map<String, String> form) {
        String token = form.get("token");
        return token == null || token.isEmpty() ? null : find("drivers", "token", token);
    }

    /** An endpoint for logged-in drivers: a missing or unknown token gets the token-expired answer. */
    public interface DriverEndpoint {
        Object handle(JsonObject driver, Map<String, String> form) throws Exception;
    }

    public void route(String path, DriverEndpoint endpoint) {
        route(path, (Endpoint) form -> {
            JsonObject d = driver(form);
            return d == null ? answer(3, "登录已过期，请重新登录", null) : endpoint.handle(d, form);
        });
    }

    /** Rows of a list, page PN (from 1) of PZ rows, in the envelope of PageBean. */
    public static JsonObject page(JsonArray rows, Map<String, String> form) {
        int pz = Integer.parseInt(form.getOrDefault("PZ", "10"));
        int pn = Math.max(1, Integer.parseInt(form.getOrDefault("PN", "1")));
        JsonArray table = new JsonArray();
        for (int i = (pn - 1) * pz; i < Math.min(rows.size(), pn * pz); i++) table.add(rows.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("page_all", Math.max(1, (rows.size() + pz - 1) / pz));
        p.addProperty("page_now", pn);
        p.add("table", table);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.startsWith("/AppPro")) path = path.substring("/AppPro".length());
        byte[] out;
        int status = 200;
        try {
            Endpoint e = routes.get(path.toLowerCase());
            if (e == null) {
                status = 404;
                out = ("no endpoint " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
                form.putAll(parseForm(ex.getRequestURI().getRawQuery()));
                Object answer = e.handle(form);
                out = answer instanceof byte[] ? (byte[]) answer
                        : (answer instanceof String ? (String) answer : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception err) {
            status = 500;
            out = String.valueOf(err).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) return form;
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            form.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return form;
    }

    public static JsonElement json(Object o) {
        return new Gson().toJsonTree(o);
    }
}
