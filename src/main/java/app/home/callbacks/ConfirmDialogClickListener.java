/*
 * Dismisses the confirm dialog on a button press and then starts presence syncing with an
 * OfflineHandler bound to the home activity.
 */
package app.home.callbacks;

import android.content.DialogInterface;

import com.ralrorix.zallenor.ui.home.HomeActivity;

import app.zallenor.listeners.PresenceManager;
import app.zallenor.listeners.PresenceSyncStarter;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public ConfirmDialogClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        OfflineHandler block = new OfflineHandler(activity);
        // The starter receives the current shared PresenceManager state at click time, not a copy
        // taken earlier.
        new PresenceSyncStarter(block).invoke(PresenceManager.state);
    }
}
