/*
 * Success listener for a Firebase installation token task that only logs that a token arrived; the
 * cast result is not used any further.
 */
package app.splash;

import com.ralrorix.zallenor.ui.splash.SplashActivity;

public final class FirebaseTokenLogger implements com.google.android.gms.tasks.OnSuccessListener {
    public static final FirebaseTokenLogger INSTANCE = new FirebaseTokenLogger();

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the task yields any other type.
        com.google.firebase.installations.InstallationTokenResult tokenResult = (com.google.firebase.installations.InstallationTokenResult) obj;
        int i = SplashActivity.DEFAULT_INDEX;
        // The token itself is kept out of the log
        timber.log.Timber.e("Firebase Token received", new Object[0]);
    }
}
