/*
 * Checks the card number as it is typed and flags it when the Razorpay SDK rejects it. Every
 * change clears the error, and every change ends by re-evaluating the payment button on the
 * fragment.
 */
package app.core

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.PaymentOptionsBinding
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment

class CardNumberWatcher(private val binding: PaymentOptionsBinding, private val fragment: RazorPayPaymentOptionsFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Cleared on each change so that an error raised for an earlier 16-character value goes
        // away as soon as the text is edited.
        binding.addressLayout.error = null
        // Only text of exactly 16 characters is checked. If razorpay is null, the ?. call yields
        // null, which is not equal to false, so no error is shown.
        if (s.toString().length == 16 && fragment.razorpay?.isValidCardNumber(s.toString()) == false
        ) {
            binding.addressLayout.error = "Invalid card number"
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(fragment.messages.payments?.INVALID_CARD_DETAILS ?: "Please check your card number and try again.").show()
        }
        RazorPayPaymentOptionsFragment.refreshPaymentButton(fragment)

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
