/*
 * Switches the payment options screen to net banking. It resets paymentData to the base map, sets
 * the pay-button flag to false and records netbanking as the method. It points the fragment's
 * selectedBankView at the net-banking label and hides both cards. Finally it empties every input
 * and label, then opens the bank list dialog if one exists.
 */
package app.core;

import android.app.AlertDialog;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment;

import app.ui.binding.PaymentOptionsBinding;

public final class NetbankingClickListener implements View.OnClickListener {
    public final RazorPayPaymentOptionsFragment fragment;
    public final PaymentOptionsBinding binding;

    public NetbankingClickListener(RazorPayPaymentOptionsFragment fragment, PaymentOptionsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        RazorPayPaymentOptionsFragment fragment = this.fragment;
        PaymentOptionsBinding binding = this.binding;
        // paymentData becomes the basePaymentData object itself, so the netbanking put below is
        // written into that map too.
        fragment.paymentData = fragment.basePaymentData;
        fragment.payButtonEnabled.setValue(false);
        fragment.paymentData.put("method", "netbanking");
        AppCompatTextView selectedBankText = binding.selectedBankTextNetbanking;
        // From here on, selectedBankView refers to the net-banking label rather than any view set
        // by an earlier choice.
        fragment.selectedBankView = selectedBankText;
        binding.detailsCard.setVisibility(View.GONE);
        binding.summaryCard.setVisibility(View.GONE);
        // Each getText result is null-checked before clear(). The fields are emptied in the same
        // order as in the UPI handler.
        Editable editable = binding.addressInput.getText();
        if (editable != null) {
            editable.clear();
        }
        editable = binding.nameInput.getText();
        if (editable != null) {
            editable.clear();
        }
        editable = binding.emailInput.getText();
        if (editable != null) {
            editable.clear();
        }
        editable = binding.phoneInput.getText();
        if (editable != null) {
            editable.clear();
        }
        fragment.setBankLabel("");
        fragment.setCardLabel("");
        editable = binding.noteInput.getText();
        if (editable != null) {
            editable.clear();
        }
        final AlertDialog alertDialog = fragment.bankListDialog;
        // bankListDialog can still be null. In that case the screen is reset but no bank list
        // appears.
        if (alertDialog != null) {
            alertDialog.show();
        }
    }
}
