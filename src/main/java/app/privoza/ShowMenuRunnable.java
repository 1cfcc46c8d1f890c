/*
 * Runnable that may run on any thread; it hops to the activity's UI thread, where a
 * RefreshUiRunnable invalidates the options menu.
 */
package app.privoza;

import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

public final class ShowMenuRunnable implements Runnable {

    public final PrivoZaActivity activity;


    public ShowMenuRunnable(PrivoZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PrivoZaActivity activity = this.activity;
        activity.runOnUiThread(new RefreshUiRunnable(activity));
    }
}
