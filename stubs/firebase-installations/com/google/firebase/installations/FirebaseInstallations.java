// Stand-in for com.google.firebase:firebase-installations (FirebaseInstallations): only the members this app calls.
// The installation id is made here once per process; its auth token lasts an hour and is made anew when
// it has run out or a refresh is asked for.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Base64;

public class FirebaseInstallations {
    // RANDOM comes first: the instance's id is made from it when the instance is created.
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;

    private final String id = random(16).substring(0, 22);
    private InstallationTokenResult token;

    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    public Task<String> getId() {
        return Tasks.forResult(id);
    }

    public synchronized Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        if (forceRefresh || token == null || token.getTokenExpirationTimestamp() <= System.currentTimeMillis()) {
            token = new InstallationTokenResult(random(32), System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
        }
        return Tasks.forResult(token);
    }
}
