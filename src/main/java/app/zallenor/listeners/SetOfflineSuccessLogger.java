/*
 * Shared-instance success listener that ignores the task result and records a fixed setOffline
 * success message at Timber's error level.
 */
package app.zallenor.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SetOfflineSuccessLogger implements OnSuccessListener {
    public static final SetOfflineSuccessLogger instance = new SetOfflineSuccessLogger();

    @Override
    public final void onSuccess(Object obj) {
        PresenceManager companion = PresenceManager.Companion;
        timber.log.Timber.e("successfully executed setOffline", new Object[0]);
    }
}
