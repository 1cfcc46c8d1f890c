/*
 * Shared-instance failure listener that sends the exception and a fixed setOnline error message to
 * Timber at error level, keeping the stack trace.
 */
package app.zallenor.listeners;

import com.google.android.gms.tasks.OnFailureListener;

public final class SetOnlineErrorLogger implements OnFailureListener {
    public static final SetOnlineErrorLogger instance = new SetOnlineErrorLogger();

    @Override
    public final void onFailure(Exception exc) {
        PresenceManager companion = PresenceManager.Companion;
        timber.log.Timber.e((Throwable) exc, "error on setOnline", new Object[0]);
    }
}
