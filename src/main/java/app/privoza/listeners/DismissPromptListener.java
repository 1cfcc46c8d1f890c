/*
 * Dialog button handler that dismisses the dialog whose button was pressed and ignores the index;
 * the shared INSTANCE holds no state.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

public final class DismissPromptListener implements DialogInterface.OnClickListener {
    public static final DismissPromptListener INSTANCE = new DismissPromptListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
