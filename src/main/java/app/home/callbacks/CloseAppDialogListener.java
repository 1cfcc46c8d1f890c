/*
 * Handles a click in a dialog that closes the app: it dismisses the dialog, shows the close
 * message, sets PresenceManager.appClosing and posts FinishTaskRunnable on the activity's main
 * handler.
 */
package app.home.callbacks;

import android.content.DialogInterface;
import android.os.Handler;

import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.home.HomeActivity;

import app.ui.input.DimensionUtils;
import app.zallenor.listeners.PresenceManager;

public final class CloseAppDialogListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public CloseAppDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeActivity this$0 = this.activity;
        dialogInterface.dismiss();
        String string = this$0.getString(R.string.app_close_message);
        DimensionUtils.showMessage(this$0, string, null, null, null, 0, 30);
        PresenceManager.appClosing = true;
        // The 1500 ms delay keeps the close message on screen for 1.5 seconds before
        // FinishTaskRunnable runs.
        this$0.getMainHandler().getValue().postDelayed(new FinishTaskRunnable(this$0), 1500L);
    }
}
