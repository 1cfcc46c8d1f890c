/*
 * Shared-instance failure listener logging the exception, stack trace included, at Timber's error
 * level under a fixed setOffline error message.
 */
package app.zallenor.listeners;

import com.google.android.gms.tasks.OnFailureListener;

public final class SetOfflineErrorLogger implements OnFailureListener {
    public static final SetOfflineErrorLogger instance = new SetOfflineErrorLogger();

    @Override
    public final void onFailure(Exception exc) {
        PresenceManager companion = PresenceManager.Companion;
        timber.log.Timber.e((Throwable) exc, "error on setOffline", new Object[0]);
    }
}
