package app.home.callbacks;

import com.ralrorix.zallenor.ui.home.HomeActivity;

/**
 * Runs the notification badge update on the UI thread.
 */
public final class HomeActivityUiPoster implements Runnable {

    public final HomeActivity host;

    public HomeActivityUiPoster(HomeActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Can run from any thread; the badge update itself always runs on the UI thread.
        host.runOnUiThread(new HomeActivityTaskRunner(host));
    }
}
