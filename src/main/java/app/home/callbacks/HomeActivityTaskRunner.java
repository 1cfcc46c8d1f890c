/*
 * Runnable wrapper around host.updateNotificationBadges; HomeActivityUiPoster passes it to
 * runOnUiThread so the badge refresh happens on the main thread.
 */
package app.home.callbacks;

import com.ralrorix.zallenor.ui.home.HomeActivity;

/**
 * Updates the notification badges.
 */
public final class HomeActivityTaskRunner implements Runnable {

    public final HomeActivity host;

    public HomeActivityTaskRunner(HomeActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.updateNotificationBadges();
    }
}
