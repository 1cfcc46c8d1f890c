// Not a library class: the link that the Firebase stand-ins (Firestore, Realtime Database, Remote Config,
// Auth) share to the project's server stand-in. Its base URL is the one setting of all base URLs, the system
// property "standin.server.url" (set by standin.server.StandInServer.start()), e.g. http://127.0.0.1:8090/;
// without it, the stand-ins answer locally (empty data, defaults, local sign-in).
// Each read or write is one plain HTTP request with a JSON body, made on a background thread. JSON numbers
// become Long or Double; a Timestamp travels as {"_seconds": n, "_nanoseconds": n}.
package com.google.firebase.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {
    public static final String URL_PROPERTY = "standin.server.url";

    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "firebase-backend");
        t.setDaemon(true);
        return t;
    });

    private Backend() {
    }

    /** The server stand-in's base URL without a trailing slash, or null when none is set. */
    public static String baseUrl() {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return null;
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** Runs work on a background thread; the task completes with what it returns or throws. */
    public static <T> Task<T> call(Callable<T> work) {
        return Tasks.call(EXECUTOR, work);
    }

    /** A server answer: the HTTP status and the decoded JSON body (null when empty). */
    public static final class Response {
        public final int status;
        public final Object body;

        Response(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public boolean isSuccessful() {
            return status >= 200 && status < 300;
        }

        /** The body's "error" member when it is an object that has one, else the status line. */
        public String errorMessage() {
            if (body instanceof Map && ((Map<?, ?>) body).get("error") != null) {
                return String.valueOf(((Map<?, ?>) body).get("error"));
            }
            return "HTTP " + status;
        }
    }

    /**
     * Sends one request to the server stand-in; path starts with "/" and is appended to the base URL.
     * Throws IOException when no base URL is set or the server cannot be reached.
     */
    public static Response request(String method, String path, Object jsonBody) throws IOException {
        String base = baseUrl();
        if (base == null) {
            throw new IOException("No server set: system property " + URL_PROPERTY);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestMethod(method);
            if (jsonBody != null) {
                byte[] bytes = toJson(jsonBody).getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : readAll(in);
            return new Response(status, text.trim().isEmpty() ? null : fromJson(text));
        } finally {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    public static String toJson(Object value) {
        return GSON.toJson(encode(value));
    }

    public static Object fromJson(String json) {
        return decode(GSON.fromJson(json, Object.class));
    }

    /** Timestamps and dates to their JSON form; maps and lists copied with their values encoded. */
    private static Object encode(Object value) {
        if (value instanceof Date) {
            value = new Timestamp((Date) value);
        }
        if (value instanceof Timestamp) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("_seconds", ((Timestamp) value).getSeconds());
            map.put("_nanoseconds", ((Timestamp) value).getNanoseconds());
            return map;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), encode(e.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(encode(item));
            }
            return list;
        }
        return value;
    }

    private static Object decode(Object value) {
        if (value instanceof Map) {
            Map<?, ?> source = (Map<?, ?>) value;
            if (source.size() == 2 && source.get("_seconds") instanceof Long && source.get("_nanoseconds") instanceof Long) {
                return new Timestamp((Long) source.get("_seconds"), ((Long) source.get("_nanoseconds")).intValue());
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : source.entrySet()) {
                map.put(String.valueOf(e.getKey()), decode(e.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(decode(item));
            }
            return list;
        }
        return value;
    }
}
