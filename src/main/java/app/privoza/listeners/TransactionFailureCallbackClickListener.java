/*
 * Forwards a tap to the failure dialog's onContinue callback, and does nothing when no callback is
 * set. The dialog stays open unless the callback itself closes it.
 */
package app.privoza.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.privoza.fragments.TransactionFailureStatusDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionFailureCallbackClickListener implements View.OnClickListener {
    public final TransactionFailureStatusDialog dialog;

    public TransactionFailureCallbackClickListener(TransactionFailureStatusDialog transactionFailureStatusDialog) {
        this.dialog = transactionFailureStatusDialog;
    }

    @Override
    public final void onClick(View view) {
        TransactionFailureStatusDialog transactionFailureStatusDialog = this.dialog;
        Intrinsics.checkNotNullParameter(transactionFailureStatusDialog, "this$0");
        Function0<Unit> onContinue = transactionFailureStatusDialog.onContinue;
        // The callback is read at tap time, so one assigned after this listener was created is
        // still invoked.
        if (onContinue != null) {
            onContinue.invoke();
        }
    }
}
