/*
 * Shared-instance failure listener that logs the task's exception and stack trace at Timber's
 * error level with a fixed getSessionData error message.
 */
package app.zallenor.listeners;

import com.google.android.gms.tasks.OnFailureListener;

public final class SessionDataErrorLogger implements OnFailureListener {
    public static final SessionDataErrorLogger instance = new SessionDataErrorLogger();

    @Override
    public final void onFailure(Exception exc) {
        PresenceManager companion = PresenceManager.Companion;
        timber.log.Timber.e((Throwable) exc, "error while getSessionData", new Object[0]);
    }
}
