/*
 * Forwards a tap to the failure dialog's onDismiss callback when one is set. This listener does
 * not dismiss the dialog itself; that is left to whatever the callback does.
 */
package app.privoza.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.privoza.fragments.TransactionFailureStatusDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionFailureRetryClickListener implements View.OnClickListener {
    public final TransactionFailureStatusDialog dialog;

    public TransactionFailureRetryClickListener(TransactionFailureStatusDialog transactionFailureStatusDialog) {
        this.dialog = transactionFailureStatusDialog;
    }

    @Override
    public final void onClick(View view) {
        TransactionFailureStatusDialog transactionFailureStatusDialog = this.dialog;
        Intrinsics.checkNotNullParameter(transactionFailureStatusDialog, "this$0");
        Function0<Unit> onDismiss = transactionFailureStatusDialog.onDismiss;
        // With no onDismiss set, the tap does nothing and the dialog stays open.
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
