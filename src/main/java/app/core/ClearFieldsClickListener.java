/*
 * Switches the payment options screen to UPI. It resets paymentData to the base map, sets the
 * pay-button flag to false and records upi as the method. It then shows the summary card, hides
 * the details card and option list, and empties every text input along with the bank and card
 * labels.
 */
package app.core;

import android.text.Editable;
import android.view.View;

import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment;

import app.ui.binding.PaymentOptionsBinding;

public final class ClearFieldsClickListener implements View.OnClickListener {
    public final RazorPayPaymentOptionsFragment fragment;
    public final PaymentOptionsBinding binding;

    public ClearFieldsClickListener(RazorPayPaymentOptionsFragment fragment, PaymentOptionsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        RazorPayPaymentOptionsFragment fragment = this.fragment;
        PaymentOptionsBinding binding = this.binding;
        // paymentData now refers to the basePaymentData object itself, not a copy, so the upi put
        // below changes that map as well.
        fragment.paymentData = fragment.basePaymentData;
        fragment.payButtonEnabled.setValue(false);
        fragment.paymentData.put("method", "upi");
        binding.summaryCard.setVisibility(View.VISIBLE);
        binding.detailsCard.setVisibility(View.GONE);
        binding.optionsLayout.setVisibility(View.GONE);
        // getText may return null, so each field is checked before clear(). clear() empties the
        // existing Editable in place rather than replacing it.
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
    }
}
