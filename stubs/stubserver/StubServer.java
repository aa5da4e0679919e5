// Stand-in for the app's backend, which can't be had here: a small working server on this machine
// (JDK HttpServer on 127.0.0.1). Its data is seeded from data.json beside this file and kept in
// memory; each area's routes (the *Routes classes here) do the real work of the paths the app calls.
// Replies have the shape of com.ralrovel.domain.MessageTo: success 0 = done, else message is shown.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

public class StubServer {
    /**
     * The one setting: src/main/assets/server.properties, read by the app's MainApp too (both take
     * another file from the system property server.properties).
     */
    public static final String SETTINGS = "src/main/assets/server.properties";
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Route {
        Object handle(Call call);
    }

    /** A refused request: answered with success 1 and this message. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    /** A page for the WebView screens, sent as text/html. */
    public static class Html {
        final String body;

        public Html(String body) {
            this.body = body;
        }
    }

    /** A reply sent as this JSON alone, without the success/message/data wrapper. */
    public static class Raw {
        final Object json;

        public Raw(Object json) {
            this.json = json;
        }
    }

    public static class Call {
        public final String path;
        public final List<String> vars = new ArrayList<>();
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();

        Call(String path) {
            this.path = path;
        }

        public String var(int i) {
            return vars.get(i);
        }

        public String str(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(name);
        }

        public int num(String name, int def) {
            String s = str(name);
            if (s == null || s.isEmpty()) {
                return def;
            }
            return (int) Double.parseDouble(s);
        }
    }

    private static StubServer running;

    public final Db db;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    final HttpServer http;
    public final String baseUrl;

    /** Starts the server on the setting's port once per JVM and gives it back. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer(settings().getProperty("baseUrl"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    public static Properties settings() {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("server.properties", SETTINGS))) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("no " + SETTINGS, e);
        }
        return p;
    }

    private StubServer(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        db = new Db();
        URI uri = URI.create(baseUrl);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        Routes.registerAll(this);
        http.start();
    }

    /**
     * Registers a path; {x} stands for one path segment, handed on in call.vars. Gives back the
     * route the path had before, so that a caller can put it back.
     */
    public Route on(String pattern, Route route) {
        return routes.put(pattern, route);
    }

    private Route match(String path, Call call) {
        String[] parts = path.split("/");
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String[] pat = e.getKey().split("/");
            if (pat.length != parts.length) {
                continue;
            }
            List<String> vars = new ArrayList<>();
            boolean ok = true;
            for (int i = 0; i < pat.length && ok; i++) {
                if (pat[i].startsWith("{")) {
                    vars.add(parts[i]);
                } else {
                    ok = pat[i].equals(parts[i]);
                }
            }
            if (ok) {
                call.vars.addAll(vars);
                return e.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Call call = new Call(path);
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                String[] p = kv.split("=", 2);
                call.query.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
        }
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        if (!text.trim().isEmpty()) {
            JsonElement body = JsonParser.parseString(text);
            if (body.isJsonObject()) {
                call.body = body.getAsJsonObject();
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        Object result;
        Route route = match(path, call);
        synchronized (db) {
            try {
                if (route == null) {
                    throw new Fail("no such path: " + path);
                }
                result = route.handle(call);
                reply.put("success", 0);
                reply.put("message", "操作成功");
                reply.put("data", result);
            } catch (Fail f) {
                result = null;
                reply.put("success", 1);
                reply.put("message", f.getMessage());
                reply.put("data", null);
            }
        }
        byte[] out;
        if (result instanceof Html) {
            out = ((Html) result).body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        } else if (result instanceof Raw) {
            out = GSON.toJson(((Raw) result).json).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        System.out.println("stub server at " + start().baseUrl);
        Thread.currentThread().join();
    }
}
