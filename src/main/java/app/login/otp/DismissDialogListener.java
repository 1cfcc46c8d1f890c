/*
 * Dialog button listener that closes the dialog on a click, whatever button index is passed.
 */
package app.login.otp;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface it, int i) {
        it.dismiss();
    }
}
