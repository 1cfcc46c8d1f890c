/*
 * Handles a close click on a TransactionStatusDialog: it runs the retry callback only when the
 * dialog's arguments report success, then dismisses the dialog.
 */
package app.privoza.listeners;

import android.os.Bundle;
import android.view.View;

import com.ralrorix.zallenor.ui.privoza.fragments.TransactionStatusDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CloseOnSuccessListener implements View.OnClickListener {
    public final TransactionStatusDialog dialog;

    public final void onClick(View view) {
        TransactionStatusDialog dialog = this.dialog;
        // Missing arguments give a null status, which the null-safe areEqual treats as unequal to
        // SUCCESS, so the click then only dismisses.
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

        // Reached on every click, after the callback when one ran.
        dialog.safeDismiss();
    }

    public CloseOnSuccessListener(TransactionStatusDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
