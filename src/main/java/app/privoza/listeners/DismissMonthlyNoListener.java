/*
 * Dialog button listener whose only step is closing its dialog.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

/**
 * Shared stateless instance; "no" to the monthly extension only closes the dialog.
 */
public final class DismissMonthlyNoListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this one instance is shared.
     */
    public static final DismissMonthlyNoListener INSTANCE = new DismissMonthlyNoListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Whatever button was pressed, the dialog closes.
        dialogInterface.dismiss();
    }
}
