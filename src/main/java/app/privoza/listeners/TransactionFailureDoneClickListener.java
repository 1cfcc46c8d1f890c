/*
 * Handles the done button of the transaction failure dialog. When the "current_status" argument is
 * "SUCCESS", it runs onRetry, then always dismisses the dialog.
 */
package app.privoza.listeners;

import android.os.Bundle;
import android.view.View;

import com.ralrorix.zallenor.ui.privoza.fragments.TransactionFailureStatusDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionFailureDoneClickListener implements View.OnClickListener {
    public final TransactionFailureStatusDialog dialog;

    public TransactionFailureDoneClickListener(TransactionFailureStatusDialog transactionFailureStatusDialog) {
        this.dialog = transactionFailureStatusDialog;
    }

    @Override
    public final void onClick(View view) {
        TransactionFailureStatusDialog transactionFailureStatusDialog = this.dialog;
        Intrinsics.checkNotNullParameter(transactionFailureStatusDialog, "this$0");
        Bundle arguments = transactionFailureStatusDialog.getArguments();
        // Comparing with Intrinsics.areEqual copes with null, so a dialog without arguments or
        // without the key simply skips onRetry.
        if (Intrinsics.areEqual(arguments == null ? null : arguments.getString("current_status"), "SUCCESS")) {
            Function0<Unit> function0 = transactionFailureStatusDialog.onRetry;
            // A status of "SUCCESS" with no onRetry set just dismisses the dialog.
            if (function0 != null) {
                function0.invoke();
            }
        }
        // Dismissal follows the optional callback in every branch, so the dialog always closes
        // after a tap.
        transactionFailureStatusDialog.safeDismiss();
    }
}
