/*
 * Success listener that casts the delivered result to String and logs it at Timber's error level
 * after an "Instance Id: " prefix.
 */
package app.zallenor.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public final class InstanceIdLogger implements OnSuccessListener {
    public static final InstanceIdLogger instance = new InstanceIdLogger();

    @Override
    public final void onSuccess(Object obj) {
        PresenceManager companion = PresenceManager.Companion;
        timber.log.Timber.e("Instance Id: " + (String) obj, new Object[0]);
    }
}
