// Stand-in for com.moengage:moe-android-sdk (com.moengage.pushbase.push.MoEPushWorker): the service the
// notifications' delete and close intents start.
package com.moengage.pushbase.push;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Handles the notification intents sent to it: a close click (ACTION_DISMISS_NOTIFICATION) removes the
 * notification whose id the intent carries (extra MOE_NOTIFICATION_ID); a cleared notification
 * (ACTION_NOTIFICATION_CLEARED) needs nothing more here. It stops once the intent is handled.
 */
public class MoEPushWorker extends Service {
    public static final String ACTION_DISMISS_NOTIFICATION = "ACTION_DISMISS_NOTIFICATION";
    public static final String ACTION_NOTIFICATION_CLEARED = "ACTION_NOTIFICATION_CLEARED";
    public static final String EXTRA_NOTIFICATION_ID = "MOE_NOTIFICATION_ID";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_DISMISS_NOTIFICATION.equals(intent.getAction())) {
            int id = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (id != -1 && manager != null) {
                manager.cancel(id);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
