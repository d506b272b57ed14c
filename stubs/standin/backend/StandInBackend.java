/*
 * Stand-in for the app's REST backend (the six base URLs in data/net/ConnectionRestApi). Not the
 * real service: one small HTTPS server on 127.0.0.1 (its certificate is made at start and trusted
 * in this process, see Tls) that answers every route the app calls from an in-memory store (Store)
 * filled from seed.json, under one path prefix per original host+path
 * (https://api.backend.example/api/v1/x is served at <app.server>/api.backend.example/api/v1/x),
 * and the files its answers link to and the requirement sheet at the PDF viewers' fixed addresses
 * (Files).
 *
 * Use: StandInBackend.start() (once per JVM; sets app.server), reset() to reload the seed between
 * tests, setMaintenance(true/false), stop(). Seed accounts (seed.json):
 *   cliente@example.com / cliente123         company user 101: works W001-W003, every permission,
 *                                            new dispatch and programming flows, sub-users 103-105
 *   gerente@example.com / gerente123         manager 102 of the same company: old dispatch and
 *                                            programming flows, one saved draft
 *   subusuario@example.com / subusuario123   active sub-user 103: programming only (no dispatch,
 *                                            no documents), work W001
 *   inactivo@example.com / inactivo123       sub-user 104, deactivated (login refused)
 *   solicitud@example.com / solicitud123     person 105 with a pending request to join 101's company
 *   profesional@example.com / profesional123 professional (user type 3) 106, events and catalogue
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInBackend {

    static final String V1 = "api.backend.example/api/v1/";
    static final String V2 = "api.backend.example/api/v2/";
    static final String PKG = "api-packages.backend.example/api/package/";
    static final String MNT = "professional.example/api/v2/";
    static final String PRG = "api-programming.backend.example/api/v1/programming/";
    static final String NTF = "api-notification.backend.example/api/";
    static final String FILES = "files/";

    enum Auth { NONE, BEARER, BASIC }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method, base;
        final String[] segments;
        final Auth auth;
        final Handler handler;

        Route(String method, String base, String path, Auth auth, Handler handler) {
            this.method = method;
            this.base = base;
            this.segments = path.split("/", -1);
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** An HTTP error answered as {"message": ...}; 403 is what the app reads as an expired session. */
    static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A non-JSON answer (files). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: path parameters, query, headers, body and the session user of Bearer routes. */
    static final class Req {
        String method;
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        String body = "";
        JsonObject user;
        private Map<String, String> form;

        String p(int i) {
            return params.get(i);
        }

        String q(String key) {
            return query.get(key);
        }

        String header(String key) {
            return headers.get(key.toLowerCase(Locale.ROOT));
        }

        String form(String key) {
            if (form == null) form = parseQuery(body);
            return form.get(key);
        }

        JsonObject json() {
            if (body == null || body.trim().isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    private static StandInBackend instance;

    private final HttpsServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final String url;
    final Store store;

    private StandInBackend() throws Exception {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(Tls.context()));
        url = "https://127.0.0.1:" + server.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        store = new Store(url);
        Api.register(this, store);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
    }

    /**
     * Starts the stand-in once per JVM (later calls return the running one), loads the seed and
     * points the app at it through the system property app.server.
     */
    public static synchronized StandInBackend start() {
        if (instance == null) {
            try {
                StandInBackend b = new StandInBackend();
                b.store.load();
                b.server.start();
                instance = b;
            } catch (Exception e) {
                throw new IllegalStateException("stand-in backend did not start", e);
            }
        }
        System.setProperty("app.server", instance.url);
        return instance;
    }

    /** Stops the server; a later start() makes a new one on a new port. */
    public static synchronized void stop() {
        if (instance != null) {
            instance.server.stop(0);
            instance.executor.shutdownNow();
            instance = null;
            System.clearProperty("app.server");
        }
    }

    /** Reloads the seed: every change made through the routes, every session and lock is dropped. */
    public static synchronized void reset() {
        start().store.load();
    }

    /** Turns the maintenance notice (GET maintenance) on or off. */
    public static void setMaintenance(boolean active) {
        start().store.setMaintenance(active);
    }

    /** The server's base URL, e.g. https://127.0.0.1:40123 (the value of app.server). */
    public String url() {
        return url;
    }

    void route(String method, String base, String path, Auth auth, Handler handler) {
        routes.add(new Route(method, base, path, auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Object result = dispatch(ex);
            if (result instanceof Raw) {
                type = ((Raw) result).type;
                out = ((Raw) result).bytes;
            } else {
                out = ((JsonElement) result).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            code = e.code;
            out = Api.error(e.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            code = 500;
            out = Api.error("Error interno: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String rawPath = ex.getRequestURI().getRawPath();
        String path = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.query.putAll(parseQuery(ex.getRequestURI().getRawQuery()));
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) r.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        }
        r.body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        boolean pathFound = false;
        for (Route route : routes) {
            if (!path.startsWith(route.base)) continue;
            String[] segs = path.substring(route.base.length()).split("/", -1);
            if (!matches(route.segments, segs, r)) continue;
            pathFound = true;
            if (!route.method.equals(r.method)) continue;
            synchronized (store) {
                authorize(route.auth, r);
                return route.handler.handle(r);
            }
        }
        throw new HttpError(pathFound ? 405 : 404, "Ruta no encontrada: " + r.method + " /" + path);
    }

    private static boolean matches(String[] template, String[] segs, Req r) {
        if (template.length != segs.length) return false;
        List<String> params = new ArrayList<>();
        for (int i = 0; i < template.length; i++) {
            if (template[i].equals("{}")) {
                if (segs[i].isEmpty()) return false;
                params.add(URLDecoder.decode(segs[i], StandardCharsets.UTF_8));
            } else if (!template[i].equals(segs[i])) {
                return false;
            }
        }
        r.params.clear();
        r.params.addAll(params);
        return true;
    }

    private void authorize(Auth auth, Req r) {
        String header = r.header("Authorization");
        if (auth == Auth.BEARER) {
            String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
            r.user = store.sessionUser(token);
            if (r.user == null) throw new HttpError(403, "Tu sesión expiró. Vuelve a iniciar sesión.");
        } else if (auth == Auth.BASIC) {
            JsonObject basic = store.apiBasic();
            String expected = "Basic " + Base64.getEncoder().encodeToString(
                    (basic.get("user").getAsString() + ":" + basic.get("password").getAsString()).getBytes(StandardCharsets.ISO_8859_1));
            if (!expected.equals(header)) throw new HttpError(401, "Credenciales de la aplicación no válidas.");
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(k, v);
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }
}
