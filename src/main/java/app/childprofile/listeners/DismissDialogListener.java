/*
 * A stateless dialog button handler that closes the dialog whichever button was pressed. Its
 * single shared instance can serve any number of dialogs.
 */
package app.childprofile.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
