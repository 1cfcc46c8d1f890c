// Stand-in for androidx.work:work-runtime (ForegroundInfo): only the members this app calls.
package androidx.work;

import android.app.Notification;

/** The notification a worker shows while it runs in the foreground. */
public final class ForegroundInfo {
    private final int notificationId;
    private final Notification notification;

    public ForegroundInfo(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
