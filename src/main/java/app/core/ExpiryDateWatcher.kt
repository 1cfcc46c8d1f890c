/*
 * Formats the expiry field as the user types, adding a slash after a two-digit month and rejecting
 * a month above 12. Every change ends by re-evaluating the payment button.
 */
package app.core

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.PaymentOptionsBinding
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment

class ExpiryDateWatcher(private val binding: PaymentOptionsBinding, private val fragment: RazorPayPaymentOptionsFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        binding.nameLayout.error = null
        // Handle expiry date input
        if (s.length == 2 && start == 1) {
            // either add / or show error
            if (s.toString().toInt() > 12) {
                binding.nameLayout.error = "Invalid expiry date"
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(fragment.messages.payments?.INVALID_CARD_EXPIRY ?: "Please check your card expiry date").show()
                // The whole field is emptied, so the month has to be typed again from the start.
                binding.emailInput.setText("")
            } else {
                binding.emailInput.setText("$s/")
                // Places the cursor after the slash. For a two-character month this is 2 + 1 = 3.
                binding.emailInput.setSelection(s.length + 1)
            }
        } else if (s.length == 2 && before == 1) {
            // remove the slash to allow retype
            s.substring(0, 1).let {
                binding.emailInput.setText(it)
                binding.emailInput.setSelection(it.length)
            }
        }

        RazorPayPaymentOptionsFragment.refreshPaymentButton(fragment)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
