/*
 * Checks the card number in addressInput when that field loses focus, using Razorpay's
 * isValidCardNumber. A failed check puts an error on the field layout and shows a message dialog.
 * Its text comes from the fragment's payment error messages, or a built-in fallback when none is
 * set. The form is revalidated on every blur, whether the number passed or not.
 */
package app.core;

import android.app.AlertDialog;
import android.view.View;

import com.razorpay.BaseRazorpay;
import com.ralrorix.core.domain.model.errors.PaymentMessages;
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment;

import app.ui.binding.PaymentOptionsBinding;

public final class CardNumberFocusListener implements View.OnFocusChangeListener {
    public final RazorPayPaymentOptionsFragment fragment;
    public final PaymentOptionsBinding binding;

    public CardNumberFocusListener(RazorPayPaymentOptionsFragment fragment, PaymentOptionsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        RazorPayPaymentOptionsFragment fragment = this.fragment;
        PaymentOptionsBinding binding = this.binding;
        // Validate the card number once the field loses focus
        if (!hasFocus) {
            boolean invalidCard = false;
            BaseRazorpay razorpay = fragment.razorpay;
            // With no Razorpay instance the number is treated as valid, so no error or dialog
            // appears.
            if (razorpay != null) {
                // String.valueOf turns a null field or null text into the string "null", which is
                // what the validator then receives.
                invalidCard =
                        !razorpay.isValidCardNumber(String.valueOf(binding.addressInput == null ?
                                                                          null :
                                                                          binding.addressInput.getText()));
            }
            if (invalidCard) {
                binding.addressLayout.setError("Invalid card number");
                AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.requireContext());
                // The message falls back in two cases: a missing payments section, or a payments
                // section with no INVALID_CARD_DETAILS text. Both lead to the fixed sentence
                // below.
                String INVALID_CARD_DETAILS = null;
                PaymentMessages payments = fragment.errorMessages.getPayments();
                if (payments != null) {
                    INVALID_CARD_DETAILS = payments.getINVALID_CARD_DETAILS();
                }
                if (INVALID_CARD_DETAILS == null) {
                    INVALID_CARD_DETAILS = "Please check your card number and try again.";
                }
                dialog.setMessage(INVALID_CARD_DETAILS);
                // Builder.show creates and displays the dialog in one call; no buttons are set on
                // it.
                dialog.show();
            }
            RazorPayPaymentOptionsFragment.validateForm(fragment);
        }
    }
}
