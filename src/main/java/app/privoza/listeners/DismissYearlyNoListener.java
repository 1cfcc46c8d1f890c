/*
 * Dismisses the dialog on its "no" button when a yearly plan holder is asked to extend by a year;
 * the index is unused and INSTANCE holds no state.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

public final class DismissYearlyNoListener implements DialogInterface.OnClickListener {
    public static final DismissYearlyNoListener INSTANCE = new DismissYearlyNoListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
