package app.home.callbacks;

import android.content.DialogInterface;

import com.ralrorix.zallenor.ui.home.HomeActivity;

/**
 * Finishes the activity and removes its task when the dialog is dismissed.
 */
public final class HomeActivityDismissListener implements DialogInterface.OnDismissListener {

    public final HomeActivity host;

    public HomeActivityDismissListener(HomeActivity host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removes the task as well, so the app leaves recents after this dialog closes.
        host.finishAndRemoveTask();
    }
}
