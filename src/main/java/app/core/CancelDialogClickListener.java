/*
 * Handles the Yes button of the cancel-transaction dialog. It closes the dialog, sets the
 * fragment's pay-button flag to false, then dismisses the payment options fragment itself.
 */
package app.core;

import android.content.DialogInterface;

import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public final RazorPayPaymentOptionsFragment fragment;

    public CancelDialogClickListener(RazorPayPaymentOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RazorPayPaymentOptionsFragment fragment = this.fragment;
        dialog.dismiss();
        fragment.payButtonEnabled.setValue(false);
        fragment.dismiss();
    }
}
