/*
 * Shared-instance auth-state listener that sets the Crashlytics user id to the current Firebase
 * uid on each auth change.
 */
package app.zallenor.listeners;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralrorix.zallenor.ZallenorApp;

import java.util.Map;

public final class AuthCrashlyticsListener implements FirebaseAuth.AuthStateListener {
    public static final AuthCrashlyticsListener instance = new AuthCrashlyticsListener();

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        Map companion = ZallenorApp.Companion;
        String uid = firebaseAuth.getUid();
        // A null uid, as after sign-out, skips the call, leaving Crashlytics' user id unchanged by
        // this listener.
        if (uid != null) {
            FirebaseCrashlytics.getInstance().setUserId(uid);
        }
    }
}
