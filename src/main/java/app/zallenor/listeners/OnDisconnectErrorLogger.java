/*
 * Shared-instance failure listener that logs the received exception, with its stack trace, at
 * Timber's error level under a fixed onDisconnect message.
 */
package app.zallenor.listeners;

import com.google.android.gms.tasks.OnFailureListener;

public final class OnDisconnectErrorLogger implements OnFailureListener {
    public static final OnDisconnectErrorLogger instance = new OnDisconnectErrorLogger();

    @Override
    public final void onFailure(Exception exc) {
        PresenceManager companion = PresenceManager.Companion;
        timber.log.Timber.e((Throwable) exc, "error onDisconnect", new Object[0]);
    }
}
