/*
 * Forwards a tap on the transaction status dialog to its onContinue callback. When no callback is
 * set, the tap does nothing and the dialog is left open.
 */
package app.privoza.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.privoza.fragments.TransactionStatusDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionStatusCallbackClickListener implements View.OnClickListener {
    public final TransactionStatusDialog dialog;

    public TransactionStatusCallbackClickListener(TransactionStatusDialog transactionStatusDialog) {
        this.dialog = transactionStatusDialog;
    }

    @Override
    public final void onClick(View view) {
        TransactionStatusDialog transactionStatusDialog = this.dialog;
        Intrinsics.checkNotNullParameter(transactionStatusDialog, "this$0");
        Function0<Unit> onContinue = transactionStatusDialog.onContinue;
        // The field is read at tap time, so a callback assigned after this listener was created is
        // still the one invoked.
        if (onContinue != null) {
            onContinue.invoke();
        }
    }
}
