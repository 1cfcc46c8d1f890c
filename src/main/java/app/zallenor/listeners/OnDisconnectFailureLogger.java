/*
 * Shared-instance failure listener passing the exception and a fixed onDisconnect error message to
 * Timber's error level, so the stack trace is logged as well.
 */
package app.zallenor.listeners;

import com.google.android.gms.tasks.OnFailureListener;

public final class OnDisconnectFailureLogger implements OnFailureListener {
    public static final OnDisconnectFailureLogger instance = new OnDisconnectFailureLogger();

    @Override
    public final void onFailure(Exception exc) {
        PresenceManager companion = PresenceManager.Companion;
        timber.log.Timber.e((Throwable) exc, "error onDisconnect", new Object[0]);
    }
}
