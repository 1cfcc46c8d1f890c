/*
 * Asks whether to abandon the current transaction. No only closes the dialog, while Yes runs
 * CancelDialogClickListener, which closes the payment options fragment.
 */
package app.core;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment;

public final class CancelTransactionClickListener implements View.OnClickListener {
    public final RazorPayPaymentOptionsFragment fragment;

    public CancelTransactionClickListener(RazorPayPaymentOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RazorPayPaymentOptionsFragment fragment = this.fragment;
        // requireContext throws IllegalStateException once the fragment is detached, so this click
        // must arrive while it is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());

        builder.setMessage("Do you want to cancel this transaction?");

        builder.setNegativeButton(R.string.no, CancelDismissListener.instance)
                       .setPositiveButton(R.string.yes, new CancelDialogClickListener(fragment))
                       .create()
                       .show();
    }
}
