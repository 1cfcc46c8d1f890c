// Stand-in for com.google.firebase:firebase-auth (FirebaseAuth): only the members this app calls.
// With the server stand-in's URL set (see com.google.firebase.internal.Backend) each sign-in is one request:
//   POST {base}/auth/signInAnonymously     {}                                -> {"uid", "idToken"}
//   POST {base}/auth/signInWithCustomToken {"token"}                         -> {"uid", "idToken", "displayName"?}
//   POST {base}/auth/sendVerificationCode  {"phoneNumber"}                   -> {"verificationId"}
//   POST {base}/auth/signInWithPhoneNumber {"verificationId", "code"}        -> {"uid", "idToken"}
// A refusal is 400 {"error": "INVALID_CODE" | "SESSION_EXPIRED" | "INVALID_CUSTOM_TOKEN" | "INVALID_PHONE_NUMBER"}
// or 429 (too many requests). Without a server, anonymous sign-in makes a local user, a phone number signs
// in only with the code a test gave through FirebaseAuthSettings, and a custom token is refused (nothing
// could check it). Listeners and callbacks run on the main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.internal.Backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public interface IdTokenListener {
        void onIdTokenChanged(FirebaseAuth auth);
    }

    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    private final List<IdTokenListener> idTokenListeners = new CopyOnWriteArrayList<>();
    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();
    /** Codes sent without a server: verification id to {phone number, code}. */
    private final Map<String, String[]> localVerifications = new ConcurrentHashMap<>();
    /**
     * Held in memory only, so a signed-in user is gone after the process restarts; the library
     * persists the user across restarts.
     */
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseAuth());
        }
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        FirebaseUser user = currentUser;
        return user == null ? null : user.getUid();
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    /** The listener hears at once, and whenever a user signs in or out. */
    public void addAuthStateListener(AuthStateListener listener) {
        authStateListeners.add(listener);
        main.post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        authStateListeners.remove(listener);
    }

    /** The listener hears at once, and whenever the signed-in user's token changes. */
    public void addIdTokenListener(IdTokenListener listener) {
        idTokenListeners.add(listener);
        main.post(() -> listener.onIdTokenChanged(this));
    }

    public void signOut() {
        setUser(null);
    }

    /**
     * Token listeners hear only sign-ins and sign-outs here; the library also tells them when it
     * refreshes the signed-in user's token.
     */
    private void setUser(FirebaseUser user) {
        currentUser = user;
        main.post(() -> {
            for (AuthStateListener l : authStateListeners) {
                l.onAuthStateChanged(this);
            }
            for (IdTokenListener l : idTokenListeners) {
                l.onIdTokenChanged(this);
            }
        });
    }

    private Task<AuthResult> signIn(String endpoint, Map<String, Object> body, boolean anonymous) {
        return Backend.call(() -> {
            Map<?, ?> answer = post(endpoint, body);
            FirebaseUser user = new FirebaseUser((String) answer.get("uid"), anonymous, (String) answer.get("displayName"),
                    (String) answer.get("idToken"));
            setUser(user);
            return () -> user;
        });
    }

    private static Map<?, ?> post(String endpoint, Map<String, Object> body) throws FirebaseException {
        Backend.Response response;
        try {
            response = Backend.request("POST", "/auth/" + endpoint, body);
        } catch (IOException e) {
            // The library reports a lost connection as FirebaseNetworkException; here it is a
            // plain FirebaseException.
            throw new FirebaseException("A network error has occurred: " + e.getMessage(), e);
        }
        if (response.status == 429) {
            throw new FirebaseTooManyRequestsException("We have blocked all requests from this device due to unusual "
                    + "activity. Try again later.");
        }
        if (response.status == 400) {
            String error = response.errorMessage();
            throw new FirebaseAuthInvalidCredentialsException("ERROR_" + error, "The server refused the request: " + error);
        }
        if (!response.isSuccessful() || !(response.body instanceof Map)) {
            throw new FirebaseException("An internal error has occurred: " + response.errorMessage());
        }
        return (Map<?, ?>) response.body;
    }

    private static String localId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }

    /**
     * Each call makes a new user here, even when an anonymous user is already signed in; the
     * library returns that user instead.
     */
    public Task<AuthResult> signInAnonymously() {
        if (Backend.baseUrl() == null) {
            FirebaseUser user = new FirebaseUser(localId(), true, null, "local-" + UUID.randomUUID());
            setUser(user);
            return Tasks.forResult(() -> user);
        }
        return signIn("signInAnonymously", Collections.emptyMap(), true);
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        if (Backend.baseUrl() == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN",
                    "The custom token cannot be verified: no server is set (" + Backend.URL_PROPERTY + ")."));
        }
        return signIn("signInWithCustomToken", Collections.singletonMap("token", token), false);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Only phone credentials are accepted here; the library also signs in with credentials of
        // the other providers enabled for the project.
        if (!(credential instanceof PhoneAuthCredential)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED",
                    "The given sign-in provider is disabled for this Firebase project."));
        }
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        if (Backend.baseUrl() != null) {
            Map<String, Object> body = new HashMap<>();
            body.put("verificationId", phone.verificationId);
            body.put("code", phone.getSmsCode());
            return signIn("signInWithPhoneNumber", body, false);
        }
        String[] sent = localVerifications.get(phone.verificationId);
        if (sent == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_SESSION_EXPIRED",
                    "The sms code has expired. Please re-send the verification code to try again."));
        }
        if (!sent[1].equals(phone.getSmsCode())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        localVerifications.remove(phone.verificationId);
        String uid = UUID.nameUUIDFromBytes(sent[0].getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 28);
        FirebaseUser user = new FirebaseUser(uid, false, null, "local-" + UUID.randomUUID());
        setUser(user);
        return Tasks.forResult(() -> user);
    }

    void verifyPhoneNumber(PhoneAuthOptions options) {
        String phoneNumber = options.phoneNumber;
        String testCode = settings.autoRetrievedSmsCodes.get(phoneNumber);
        Task<String> sent;
        if (Backend.baseUrl() != null) {
            sent = Backend.call(() -> (String) post("sendVerificationCode", Collections.singletonMap("phoneNumber", phoneNumber))
                    .get("verificationId"));
        } else if (testCode != null) {
            String verificationId = UUID.randomUUID().toString();
            localVerifications.put(verificationId, new String[] {phoneNumber, testCode});
            sent = Tasks.forResult(verificationId);
        } else {
            sent = Tasks.forException(new FirebaseException("No SMS can be sent: no server is set (" + Backend.URL_PROPERTY
                    + ") and no test code was given for " + phoneNumber));
        }
        // onCodeAutoRetrievalTimeOut is never called here; the library calls it when the timeout
        // passes without the code being read automatically.
        sent.addOnCompleteListener(options.activity, done -> {
            if (!done.isSuccessful()) {
                Exception e = done.getException();
                options.callbacks.onVerificationFailed(e instanceof FirebaseException ? (FirebaseException) e
                        : new FirebaseException(String.valueOf(e.getMessage()), e));
                return;
            }
            String verificationId = done.getResult();
            options.callbacks.onCodeSent(verificationId, new PhoneAuthProvider.ForceResendingToken());
            if (testCode != null) {
                options.callbacks.onVerificationCompleted(new PhoneAuthCredential(verificationId, testCode));
            }
        });
    }
}
