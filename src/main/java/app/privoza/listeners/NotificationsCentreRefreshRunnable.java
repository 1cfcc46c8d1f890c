/*
 * Calls loadAllMessages on the held notifications centre fragment each time it runs, so that
 * reload can be passed anywhere a Runnable is accepted.
 */
package app.privoza.listeners;

import com.ralrorix.zallenor.ui.privoza.fragments.NotificationsCentreFragment;

public final class NotificationsCentreRefreshRunnable implements Runnable {
    public final NotificationsCentreFragment fragment;

    public NotificationsCentreRefreshRunnable(NotificationsCentreFragment notificationsCentreFragment) {
        this.fragment = notificationsCentreFragment;
    }

    @Override
    public final void run() {
        fragment.loadAllMessages();
    }
}
