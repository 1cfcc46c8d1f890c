/*
 * Closes the transaction failure dialog on a tap. Before closing, it runs the dialog's onRetry
 * callback, but only when the "current_status" argument equals "SUCCESS".
 */
package app.privoza.listeners;

import android.os.Bundle;
import android.view.View;

import com.ralrorix.zallenor.ui.privoza.fragments.TransactionFailureStatusDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionFailureCloseClickListener implements View.OnClickListener {
    public final TransactionFailureStatusDialog dialog;

    public TransactionFailureCloseClickListener(TransactionFailureStatusDialog transactionFailureStatusDialog) {
        this.dialog = transactionFailureStatusDialog;
    }

    @Override
    public final void onClick(View view) {
        TransactionFailureStatusDialog transactionFailureStatusDialog = this.dialog;
        Intrinsics.checkNotNullParameter(transactionFailureStatusDialog, "this$0");
        Bundle arguments = transactionFailureStatusDialog.getArguments();
        // Missing arguments or a missing key give null, which never equals "SUCCESS", so onRetry
        // is skipped. Any other status string skips it as well.
        if (Intrinsics.areEqual(arguments == null ? null : arguments.getString("current_status"), "SUCCESS")) {
            Function0<Unit> function0 = transactionFailureStatusDialog.onRetry;
            // If onRetry was never set, the dialog is still dismissed below.
            if (function0 != null) {
                function0.invoke();
            }
        }
        // The dialog is dismissed in every case, after the callback when one ran.
        transactionFailureStatusDialog.safeDismiss();
    }
}
