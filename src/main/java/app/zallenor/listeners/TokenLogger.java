/*
 * Shared-instance success listener for an installation-token result that logs only whether
 * getToken returned null ("missing") or a value ("available") at Timber's error level.
 */
package app.zallenor.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TokenLogger implements OnSuccessListener {
    public static final TokenLogger instance = new TokenLogger();

    @Override
    public final void onSuccess(Object obj) {
        PresenceManager companion = PresenceManager.Companion;
        // The token value itself is not written to the log.
        String token = ((com.google.firebase.installations.InstallationTokenResult) obj).getToken();
        timber.log.Timber.e("Token is " + (token == null ? "missing" : "available"), new Object[0]);
    }
}
