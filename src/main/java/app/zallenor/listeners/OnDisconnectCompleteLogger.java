/*
 * Shared-instance success listener that ignores the delivered result and writes a fixed
 * onDisconnect success message at Timber's error level.
 */
package app.zallenor.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public final class OnDisconnectCompleteLogger implements OnSuccessListener {
    public static final OnDisconnectCompleteLogger instance = new OnDisconnectCompleteLogger();

    @Override
    public final void onSuccess(Object obj) {
        PresenceManager companion = PresenceManager.Companion;
        timber.log.Timber.e("successfully executed onDisconnect", new Object[0]);
    }
}
