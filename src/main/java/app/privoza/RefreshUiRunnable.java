/*
 * Runnable that makes the activity rebuild its options menu by invalidating it; ShowMenuRunnable
 * posts it to the UI thread.
 */
package app.privoza;

import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

public final class RefreshUiRunnable implements Runnable {

    public final PrivoZaActivity activity;


    public RefreshUiRunnable(PrivoZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.supportInvalidateOptionsMenu();
    }
}
