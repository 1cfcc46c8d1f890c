// Stand-in for com.google.firebase:firebase-iid (FirebaseInstanceId): only the members this app calls.
// The instance id and each sender's token are made here once per process.
package com.google.firebase.iid;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String id = random(8);
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private String token(String senderId, String scope) {
        return tokens.computeIfAbsent(senderId + "/" + scope, key -> id + ":" + random(96));
    }

    public Task<InstanceIdResult> getInstanceId() {
        String token = token("*", "FCM");
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    /** The token for a sender; blocking in the real library, so it must not be called on the main thread. */
    public String getToken(String senderId, String scope) throws IOException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IOException("MAIN_THREAD");
        }
        return token(senderId, scope);
    }
}
