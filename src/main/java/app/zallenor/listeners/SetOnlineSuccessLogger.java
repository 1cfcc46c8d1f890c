/*
 * Shared-instance success listener that drops the task result and writes a fixed setOnline success
 * message through Timber at error level.
 */
package app.zallenor.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SetOnlineSuccessLogger implements OnSuccessListener {
    public static final SetOnlineSuccessLogger instance = new SetOnlineSuccessLogger();

    @Override
    public final void onSuccess(Object obj) {
        PresenceManager companion = PresenceManager.Companion;
        timber.log.Timber.e("successfully executed setOnline", new Object[0]);
    }
}
