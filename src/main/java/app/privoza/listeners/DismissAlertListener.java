/*
 * Dialog button handler that dismisses the dialog it was clicked in and ignores the button index;
 * its one shared INSTANCE holds no state.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

public final class DismissAlertListener implements DialogInterface.OnClickListener {
    public static final DismissAlertListener INSTANCE = new DismissAlertListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
