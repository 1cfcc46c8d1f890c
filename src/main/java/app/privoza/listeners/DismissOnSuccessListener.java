/*
 * Handles a click on a TransactionStatusDialog: the retry callback runs only if the dialog's
 * "current_status" argument equals SUCCESS, and the dialog is dismissed either way.
 */
package app.privoza.listeners;

import android.os.Bundle;
import android.view.View;

import com.ralrorix.zallenor.ui.privoza.fragments.TransactionStatusDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissOnSuccessListener implements View.OnClickListener {
    public final TransactionStatusDialog dialog;

    public final void onClick(View view) {
        TransactionStatusDialog dialog = this.dialog;
        // With no arguments the status stays null, and areEqual(null, "SUCCESS") is false, so no
        // callback runs.
        Bundle arguments = dialog.getArguments();
        String status;
        if (arguments == null) {
            status = null;
        } else {
            status = arguments.getString("current_status");
        }

        if (Intrinsics.areEqual(status, "SUCCESS")) {
            Function0<Unit> onRetry = dialog.onRetry;
            if (onRetry != null) {
                onRetry.invoke();
            }
        }

        // The dismissal runs last, after any callback.
        dialog.safeDismiss();
    }

    public DismissOnSuccessListener(TransactionStatusDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
