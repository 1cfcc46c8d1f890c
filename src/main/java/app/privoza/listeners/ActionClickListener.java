/*
 * Forwards a click on a view to the dismiss callback of a TransactionStatusDialog.
 */
package app.privoza.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.privoza.fragments.TransactionStatusDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final TransactionStatusDialog dialog;

    public final void onClick(View view) {
        // The callback is read at click time, so one assigned after construction still runs, and a
        // null callback turns the click into a no-op.
        Function0<Unit> onDismiss = dialog.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    public ActionClickListener(TransactionStatusDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
