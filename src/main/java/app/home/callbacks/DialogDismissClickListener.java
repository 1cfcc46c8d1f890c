/*
 * Shared dialog button handler that dismisses the dialog whichever button was pressed; the which
 * argument is not read.
 */
package app.home.callbacks;

import android.content.DialogInterface;

/**
 * Dismisses the dialog on click.
 */
public final class DialogDismissClickListener implements DialogInterface.OnClickListener {

    public static final DialogDismissClickListener INSTANCE = new DialogDismissClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
