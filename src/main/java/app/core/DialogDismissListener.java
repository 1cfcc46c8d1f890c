/*
 * Dialog button handler that only dismisses the dialog it is attached to; the shared stateless
 * instance can be reused anywhere.
 */
package app.core;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener instance = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
