/*
 * Dismisses the dialog that sent the button click, whichever button was pressed.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    /**
     * A single stateless instance, created when the class loads and reused by every caller.
     */
    public static final DismissDialogListener2 instance;

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static {
        DismissDialogListener2 dissmiss_dialog = new DismissDialogListener2();
        instance = dissmiss_dialog;
    }

    public DismissDialogListener2() {
    }
}
