/*
 * Holds an AlertDialog.Builder so the dialog is created and shown on whichever thread runs it;
 * showErrorDialog uses the activity's UI thread.
 */
package inapp.task;

import android.app.AlertDialog;

public final class ShowDialogRunnable implements Runnable {

    public final AlertDialog.Builder dialogBuilder;

    public ShowDialogRunnable(AlertDialog.Builder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public final void run() {
        dialogBuilder.create().show();
    }
}
