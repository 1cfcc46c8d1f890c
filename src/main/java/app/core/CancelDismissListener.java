/*
 * Dialog button handler that only dismisses its dialog; the single stateless instance can serve
 * any number of dialogs.
 */
package app.core;

import android.content.DialogInterface;

public final class CancelDismissListener implements DialogInterface.OnClickListener {

    public static final CancelDismissListener instance = new CancelDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
