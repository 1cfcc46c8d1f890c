/*
 * Shared-instance success listener that discards the task result and logs a fixed onDisconnect
 * success message through Timber at error level.
 */
package app.zallenor.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public final class OnDisconnectSuccessLogger implements OnSuccessListener {
    public static final OnDisconnectSuccessLogger instance = new OnDisconnectSuccessLogger();

    @Override
    public final void onSuccess(Object obj) {
        PresenceManager companion = PresenceManager.Companion;
        timber.log.Timber.e("successfully executed onDisconnect", new Object[0]);
    }
}
