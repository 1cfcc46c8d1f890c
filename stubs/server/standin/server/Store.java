// Not a library class: the server stand-in's data, in memory, seeded from standin/server/seed.json (where
// "@server/" stands for the server's own base URL and "@today" for today's date, dd-MM-yyyy). Callers hold the lock of this object.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

final class Store {
    final String url;
    final Map<String, Object> seed;

    // Firebase: Firestore documents by path, the Realtime Database tree, Remote Config values, Auth users.
    final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    Object database;
    final Map<String, Object> remoteConfig = new LinkedHashMap<>();
    final Map<String, FirebaseUser> firebaseUsers = new HashMap<>();
    final Map<String, String> idTokens = new HashMap<>();
    final Map<String, String> customTokens = new HashMap<>();
    final Map<String, String[]> verifications = new HashMap<>();
    final Map<String, String> testPhoneCodes = new HashMap<>();

    // The app's own services.
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> children = new LinkedHashMap<>();
    final Map<String, Session> accessTokens = new HashMap<>();
    final Map<String, Session> refreshTokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, String> staticOtps = new HashMap<>();
    final Set<String> verifiedPhones = new HashSet<>();
    final Map<String, String[]> otplessSessions = new HashMap<>();
    final List<Map<String, Object>> favourites = new ArrayList<>();
    final Map<String, LinkedHashMap<String, Map<String, Object>>> watchHistory = new HashMap<>();
    final List<Map<String, Object>> challengeHistory = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> events = new HashMap<>();
    final Map<String, List<Map<String, Object>>> userRewards = new HashMap<>();
    final List<Map<String, Object>> batches = new ArrayList<>();
    final List<Map<String, Object>> enrolments = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> addresses = new HashMap<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> subscriptions = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> leads = new LinkedHashMap<>();
    final Set<String> paid = new HashSet<>();

    // The messaging SDK's campaigns, cards, inbox and registered devices.
    final Map<String, Object> messaging;
    final Map<String, Map<String, Object>> devices = new HashMap<>();

    static final class FirebaseUser {
        final String uid;
        final String phone;
        final boolean anonymous;

        FirebaseUser(String uid, String phone, boolean anonymous) {
            this.uid = uid;
            this.phone = phone;
            this.anonymous = anonymous;
        }
    }

    static final class Session {
        final String userId;
        final long expiresAt;

        Session(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    static final class Otp {
        final String code;
        final String requestId;
        final long expiresAt;

        Otp(String code, String requestId, long expiresAt) {
            this.code = code;
            this.requestId = requestId;
            this.expiresAt = expiresAt;
        }
    }

    @SuppressWarnings("unchecked")
    private Store(String url, Map<String, Object> seed) {
        this.url = url;
        this.seed = seed;
        Map<String, Object> firebase = obj(seed.get("firebase"));
        for (Map.Entry<String, Object> e : obj(firebase.get("firestore")).entrySet()) {
            documents.put(e.getKey(), obj(e.getValue()));
        }
        database = firebase.get("database");
        remoteConfig.putAll(obj(firebase.get("remoteConfig")));
        for (Map.Entry<String, Object> e : obj(firebase.get("testPhoneNumbers")).entrySet()) {
            testPhoneCodes.put(phoneKey(e.getKey()), String.valueOf(e.getValue()));
        }
        Map<String, Object> app = obj(seed.get("app"));
        for (Map.Entry<String, Object> e : obj(app.get("staticOtps")).entrySet()) {
            staticOtps.put(phoneKey(e.getKey()), String.valueOf(e.getValue()));
        }
        for (Object batch : list(app.get("batches"))) {
            batches.add(obj(batch));
        }
        messaging = obj(seed.get("messaging"));
    }

    static Store load(String url) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("standin/server/seed.json is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // "@today" is the day of today's challenge, as the app names it (its own clock and zone).
            String text = out.toString(StandardCharsets.UTF_8.name()).replace("@server/", url)
                    .replace("@today", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
            return new Store(url, obj(StandInServer.GSON.fromJson(text, Object.class)));
        }
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    static String str(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    static long num(Object value, long fallback) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }

    /** A copy of a JSON value (maps and lists copied deeply). */
    @SuppressWarnings("unchecked")
    static <T> T copy(T value) {
        return (T) StandInServer.GSON.fromJson(StandInServer.GSON.toJson(value), Object.class);
    }

    static String newId(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }

    /** The app's date form: yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC. */
    static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    static long parseIso(String value, long fallback) {
        if (value == null) {
            return fallback;
        }
        for (String pattern : new String[] {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(value).getTime();
            } catch (java.text.ParseException ignored) {
                // next pattern
            }
        }
        return fallback;
    }

    /** A phone number as digits with the country code: "+91 90000 00001" and "9000000001" are one number. */
    static String phoneKey(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[^0-9]", "");
        return digits.length() == 10 ? "91" + digits : digits;
    }

    static String childKey(String userId, String childId) {
        return userId + "/" + childId;
    }

    // ---- Firestore ----

    static String parentPath(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The documents of a collection, or of every collection with that id when group is true. */
    List<Map<String, Object>> collection(String path, boolean group) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            String parent = parentPath(e.getKey());
            if (group ? lastSegment(parent).equals(path) && parent.split("/").length % 2 == 1 : parent.equals(path)) {
                result.add(StandInServer.map("path", e.getKey(), "data", copy(e.getValue())));
            }
        }
        return result;
    }

    /** The documents of a collection as their fields, each with its "id" when the fields carry none. */
    List<Map<String, Object>> documentsOf(String collectionPath) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> entry : collection(collectionPath, false)) {
            Map<String, Object> data = obj(entry.get("data"));
            data.putIfAbsent("id", lastSegment((String) entry.get("path")));
            result.add(data);
        }
        return result;
    }

    Map<String, Object> document(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copy(data);
    }

    // ---- Realtime Database ----

    Object databaseGet(List<String> path) {
        Object node = database;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    void databaseSet(List<String> path, Object value) {
        database = set(database, path, 0, value);
    }

    private static Object set(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? obj(node) : new LinkedHashMap<>();
        Object child = set(map.get(path.get(index)), path, index + 1, value);
        if (child == null || (child instanceof Map && ((Map<?, ?>) child).isEmpty())) {
            map.remove(path.get(index));
        } else {
            map.put(path.get(index), child);
        }
        return map.isEmpty() ? null : map;
    }

    // ---- placeholder media ----

    /** A small placeholder file for a media or asset path, chosen by its extension (images are PNG). */
    static StandInServer.Reply media(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".png") || name.endsWith(".webp") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return new StandInServer.Reply(200, Media.png(), "image/png");
        }
        if (name.endsWith(".gif")) {
            return new StandInServer.Reply(200, Media.gif(), "image/gif");
        }
        if (name.endsWith(".json")) {
            return new StandInServer.Reply(200, Media.lottie(), "application/json");
        }
        if (name.endsWith(".html") || name.endsWith(".htm")) {
            return new StandInServer.Reply(200, Media.html(path), "text/html; charset=utf-8");
        }
        // Sound, video and any other file: one second of silence (the ExoPlayer stand-in renders nothing).
        return new StandInServer.Reply(200, Media.wav(), "audio/wav");
    }
}
