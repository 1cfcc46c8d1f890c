// Not a library class: the backend of the Firebase stand-ins (stubs/firebase-*, through
// com.google.firebase.internal.Backend), in the shapes those stand-ins send and read:
//   GET/PUT/DELETE /firestore/{documentPath}, GET /firestore/{collectionPath} -> [{"path","data"}],
//   GET /firestore?collectionGroup={id}; GET/PUT/DELETE /database/{path}.json; GET /remoteconfig;
//   POST /auth/signInAnonymously, /auth/signInWithCustomToken, /auth/sendVerificationCode,
//   /auth/signInWithPhoneNumber (400 {"error": "INVALID_CODE" | "SESSION_EXPIRED" | ...} on refusal).
package standin.server;

import java.util.List;
import java.util.Map;
import java.util.UUID;

final class FirebaseRoutes {
    private final StandInServer server;
    private final Store store;

    FirebaseRoutes(StandInServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", "/firestore/**", this::firestoreGet);
        server.route("PUT", "/firestore/**", this::firestorePut);
        server.route("DELETE", "/firestore/**", this::firestoreDelete);
        server.route("GET", "/database/**", call -> StandInServer.Reply.ok(store.databaseGet(databasePath(call))));
        server.route("PUT", "/database/**", call -> {
            Object value = call.json();
            store.databaseSet(databasePath(call), value);
            return StandInServer.Reply.ok(value);
        });
        server.route("DELETE", "/database/**", call -> {
            store.databaseSet(databasePath(call), null);
            return StandInServer.Reply.ok(null);
        });
        server.route("GET", "/remoteconfig", call -> StandInServer.Reply.ok(store.remoteConfig));
        server.route("POST", "/auth/signInAnonymously", call -> signedIn(newUser(null, true)));
        server.route("POST", "/auth/signInWithCustomToken", this::signInWithCustomToken);
        server.route("POST", "/auth/sendVerificationCode", this::sendVerificationCode);
        server.route("POST", "/auth/signInWithPhoneNumber", this::signInWithPhoneNumber);
    }

    // ---- Firestore ----

    private StandInServer.Reply firestoreGet(StandInServer.Call call) {
        List<String> segments = call.rest();
        if (segments.isEmpty()) {
            String group = call.query("collectionGroup");
            if (group == null) {
                throw new StandInServer.Failure(400, StandInServer.map("error", "A path or collectionGroup is needed"));
            }
            return StandInServer.Reply.ok(store.collection(group, true));
        }
        String path = String.join("/", segments);
        if (segments.size() % 2 == 1) {
            return StandInServer.Reply.ok(store.collection(path, false));
        }
        Map<String, Object> data = store.document(path);
        if (data == null) {
            return StandInServer.Reply.json(404, StandInServer.map("error", "NOT_FOUND"));
        }
        return StandInServer.Reply.ok(data);
    }

    private StandInServer.Reply firestorePut(StandInServer.Call call) {
        String path = documentPath(call);
        Map<String, Object> data = call.object();
        store.documents.put(path, data);
        return StandInServer.Reply.ok(data);
    }

    private StandInServer.Reply firestoreDelete(StandInServer.Call call) {
        String path = documentPath(call);
        // Deleting a document that does not exist answers 404 here, whereas Firestore treats such
        // a delete as a success.
        return store.documents.remove(path) == null
                ? StandInServer.Reply.json(404, StandInServer.map("error", "NOT_FOUND"))
                : StandInServer.Reply.ok(StandInServer.map());
    }

    private static String documentPath(StandInServer.Call call) {
        List<String> segments = call.rest();
        if (segments.isEmpty() || segments.size() % 2 == 1) {
            throw new StandInServer.Failure(400, StandInServer.map("error", "Not a document path: " + segments));
        }
        return String.join("/", segments);
    }

    // ---- Realtime Database ----

    private static List<String> databasePath(StandInServer.Call call) {
        List<String> segments = call.rest();
        if (segments.isEmpty()) {
            throw new StandInServer.Failure(400, StandInServer.map("error", "The path must end in .json"));
        }
        int last = segments.size() - 1;
        String tail = segments.get(last);
        if (!tail.endsWith(".json")) {
            throw new StandInServer.Failure(400, StandInServer.map("error", "The path must end in .json"));
        }
        tail = tail.substring(0, tail.length() - ".json".length());
        if (tail.isEmpty()) {
            segments.remove(last);
        } else {
            segments.set(last, tail);
        }
        return segments;
    }

    // ---- Auth ----

    private Store.FirebaseUser newUser(String phone, boolean anonymous) {
        Store.FirebaseUser user = new Store.FirebaseUser(Store.newId("fb"), phone, anonymous);
        store.firebaseUsers.put(user.uid, user);
        return user;
    }

    private StandInServer.Reply signedIn(Store.FirebaseUser user) {
        String idToken = "idt-" + UUID.randomUUID();
        store.idTokens.put(idToken, user.uid);
        return StandInServer.Reply.ok(StandInServer.map("uid", user.uid, "idToken", idToken, "phoneNumber", user.phone));
    }

    private static StandInServer.Failure refusal(String error) {
        return new StandInServer.Failure(400, StandInServer.map("error", error));
    }

    private StandInServer.Reply signInWithCustomToken(StandInServer.Call call) {
        // A custom token is only looked up in store.customTokens and no signature is checked,
        // unlike Firebase Auth, which takes a signed JWT.
        String uid = store.customTokens.get(Store.str(call.object().get("token")));
        Store.FirebaseUser user = uid == null ? null : store.firebaseUsers.get(uid);
        if (user == null) {
            throw refusal("INVALID_CUSTOM_TOKEN");
        }
        return signedIn(user);
    }

    private StandInServer.Reply sendVerificationCode(StandInServer.Call call) {
        String phone = Store.str(call.object().get("phoneNumber"));
        String key = Store.phoneKey(phone);
        if (key.length() < 8 || key.length() > 15) {
            throw refusal("INVALID_PHONE_NUMBER");
        }
        String code = store.testPhoneCodes.get(key);
        if (code == null) {
            code = String.format("%06d", (int) (Math.random() * 1_000_000));
        }
        String verificationId = "vid-" + UUID.randomUUID();
        // No SMS goes out: the code, from testPhoneCodes or random, waits here and in otps, where
        // StandInServer.lastOtp reads it.
        store.verifications.put(verificationId, new String[] {phone, code});
        store.otps.put(key, new Store.Otp(code, verificationId, System.currentTimeMillis() + 10 * 60_000L));
        return StandInServer.Reply.ok(StandInServer.map("verificationId", verificationId));
    }

    private StandInServer.Reply signInWithPhoneNumber(StandInServer.Call call) {
        Map<String, Object> body = call.object();
        String[] sent = store.verifications.get(Store.str(body.get("verificationId")));
        // The ten-minute expiry kept in otps is never checked here, so a verification id stays
        // good until used, unlike Firebase, where codes expire.
        if (sent == null) {
            throw refusal("SESSION_EXPIRED");
        }
        if (!sent[1].equals(Store.str(body.get("code")))) {
            throw refusal("INVALID_CODE");
        }
        store.verifications.remove(Store.str(body.get("verificationId")));
        String key = Store.phoneKey(sent[0]);
        for (Store.FirebaseUser user : store.firebaseUsers.values()) {
            if (!user.anonymous && key.equals(Store.phoneKey(user.phone))) {
                return signedIn(user);
            }
        }
        return signedIn(newUser(sent[0], false));
    }
}
