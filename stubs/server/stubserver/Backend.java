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
import java.util.HashMap;
import java.util.LinkedHashMap;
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
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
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
        routes.put(path.toLowerCase(), endpoint);
    }

    public JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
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
                String text = answer instanceof String ? (String) answer : new Gson().toJson(answer);
                out = text.getBytes(StandardCharsets.UTF_8);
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
