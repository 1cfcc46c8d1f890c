// Not a library class: the project's server stand-in. One small HTTP server on 127.0.0.1 that replaces the
// servers the app talks to: its REST services (sign-in, users and children, favourites, watch history,
// rewards, daily challenge, live classes, payments and orders, addresses, leads), the asset host, the
// Firebase stand-ins' backend (Firestore, Realtime Database, Remote Config, Auth), Razorpay's account data
// and the messaging SDK's endpoints. Its data lives in memory, seeded from standin/server/seed.json.
//
// The one setting: start() sets the system property "standin.server.url" to url() (http://127.0.0.1:PORT/),
// which the app's base URLs (app.di.ServerSettings), the Firebase stand-ins and the SDK stand-ins read.
// The port is chosen at start, or taken from the system property "standin.server.port".
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs every request through one lock on the store, so handlers run one at a time, and keeps all
 * data in memory only for the server's lifetime.
 */
public final class StandInServer {
    public static final String URL_PROPERTY = "standin.server.url";
    public static final String PORT_PROPERTY = "standin.server.port";

    static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping()
            .create();

    final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final String url;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = Store.load(url);
        new AppRoutes(this, store).register();
        new FirebaseRoutes(this, store).register();
        new SdkRoutes(this, store).register();
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "standin-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port in "standin.server.port" (else a free one) and points the app at it. */
    public static StandInServer start() {
        return start(Integer.getInteger(PORT_PROPERTY, 0));
    }

    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            System.setProperty(URL_PROPERTY, server.url);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("The server stand-in could not start: " + e.getMessage(), e);
        }
    }

    /** The base URL, with a trailing slash: http://127.0.0.1:PORT/ */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (url.equals(System.getProperty(URL_PROPERTY))) {
            System.clearProperty(URL_PROPERTY);
        }
    }

    /**
     * Marks a Razorpay order id, payment id or subscription id as paid, as the payment gateway would
     * report it. Only tests call this: without it every verification answers unpaid.
     */
    public void markPaid(String id) {
        synchronized (store) {
            store.paid.add(id);
        }
    }

    /** The last one-time password the server sent to a phone number (what the SMS would carry), or null. */
    public String lastOtp(String phone) {
        synchronized (store) {
            Store.Otp otp = store.otps.get(Store.phoneKey(phone));
            return otp == null ? null : otp.code;
        }
    }

    // ---- routing ----

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    /** Adds a route; a path segment "{name}" matches one segment, a last segment "**" the rest (as "rest"). */
    void route(String method, String path, Handler handler) {
        StringBuilder regex = new StringBuilder();
        List<String> names = new ArrayList<>();
        for (String segment : path.substring(1).split("/", -1)) {
            if (segment.equals("**")) {
                regex.append("(?:/(.*))?");
                names.add("rest");
            } else if (segment.startsWith("{")) {
                regex.append("/([^/]+)");
                names.add(segment.substring(1, segment.length() - 1));
            } else {
                regex.append('/').append(Pattern.quote(segment));
            }
        }
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            reply = dispatch(call);
        } catch (Failure f) {
            reply = Reply.json(f.status, f.body);
        } catch (Exception e) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", "server-error");
            body.put("message", String.valueOf(e));
            reply = Reply.json(500, body);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        if (!head && reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply dispatch(Call call) throws Exception {
        boolean pathMatched = false;
        String method = call.method.equals("HEAD") ? "GET" : call.method;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(call.path);
            if (!m.matches()) {
                continue;
            }
            pathMatched = true;
            if (!route.method.equals(method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                String value = m.group(i + 1);
                call.params.put(route.names.get(i), value == null ? "" : value);
            }
            synchronized (store) {
                return route.handler.handle(call);
            }
        }
        // A 405 here carries no Allow header, which HTTP asks of a server on that status.
        throw new Failure(pathMatched ? 405 : 404, pathMatched ? "method-not-allowed" : "not-found",
                "No " + call.method + " " + call.path);
    }

    // ---- requests and replies ----

    static final class Call {
        final String method;
        final String path;
        final String rawPath;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        private final HttpExchange exchange;
        private final byte[] body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.rawPath = exchange.getRequestURI().getRawPath();
            this.path = rawPath;
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                body = out.toByteArray();
            }
        }

        /** A path parameter, URL-decoded. */
        String param(String name) {
            return decode(params.get(name));
        }

        /** The "**" part of the path as its decoded segments. */
        List<String> rest() {
            List<String> segments = new ArrayList<>();
            String rest = params.get("rest");
            if (rest != null && !rest.isEmpty()) {
                for (String s : rest.split("/")) {
                    if (!s.isEmpty()) {
                        segments.add(decode(s));
                    }
                }
            }
            return segments;
        }

        String query(String name) {
            return query.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as JSON (maps, lists, Long/Double, strings, booleans), or null when empty. */
        Object json() {
            String text = text().trim();
            return text.isEmpty() ? null : GSON.fromJson(text, Object.class);
        }

        /** The body as a JSON object; 400 when it is not one. */
        @SuppressWarnings("unchecked")
        Map<String, Object> object() {
            Object value = json();
            if (value == null) {
                return new LinkedHashMap<>();
            }
            if (!(value instanceof Map)) {
                throw new Failure(400, "400", "A JSON object was expected");
            }
            return (Map<String, Object>) value;
        }

        @SuppressWarnings("unchecked")
        List<Object> array() {
            Object value = json();
            if (!(value instanceof List)) {
                throw new Failure(400, "400", "A JSON array was expected");
            }
            return (List<Object>) value;
        }

        private static String decode(String s) {
            // A '+' stays a plus in paths and query values, unlike form decoding, where it stands
            // for a space, so a client that encodes spaces as '+' gets pluses back.
            return s == null ? null : URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }
    }

    static final class Reply {
        final int status;
        final byte[] body;
        final String type;

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, GSON.toJson(value).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Reply ok(Object value) {
            return json(200, value);
        }

        static Reply empty(int status) {
            return new Reply(status, new byte[0], "application/json; charset=utf-8");
        }
    }

    /** An error answer: the status and a JSON body, {"code", "message"} unless given. */
    static final class Failure extends RuntimeException {
        final int status;
        final Object body;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("code", code);
            map.put("message", message);
            this.body = map;
        }

        Failure(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static <T> List<T> list(List<T> items) {
        return items == null ? Collections.emptyList() : items;
    }
}
