/*
 * Dialog button listener that only closes its dialog.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

/**
 * Shared stateless instance; "OK" on the member notice only closes the dialog.
 */
public final class DismissMemberNoticeListener implements DialogInterface.OnClickListener {
    /**
     * No state, so one instance serves every dialog.
     */
    public static final DismissMemberNoticeListener INSTANCE = new DismissMemberNoticeListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored; any button closes the dialog.
        dialogInterface.dismiss();
    }
}
