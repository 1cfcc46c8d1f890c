/*
 * Sets submit availability straight from the UPI text rather than through refreshPaymentButton.
 * Submit is enabled only when the text contains "@" and is longer than 6 characters. For example,
 * "ab@upi" (6 characters) stays disabled, while "abc@upi" (7) enables it.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.PaymentOptionsBinding
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment

class UpiInputWatcher(private val binding: PaymentOptionsBinding, private val fragment: RazorPayPaymentOptionsFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Clears any earlier "Invalid UPI ID" error on each keystroke.
        binding.noteLayout.error = null
        fragment.submitEnabled.value = s.toString().contains("@") && s.toString().length > 6

    }

    override fun afterTextChanged(s: Editable?) {
    }
}
