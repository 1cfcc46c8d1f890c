/*
 * Stateless button handler that only dismisses its dialog, shared as INSTANCE by the test in-app
 * error dialog.
 */
package inapp.task;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
