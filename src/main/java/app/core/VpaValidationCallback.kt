/*
 * Receives the Razorpay SDK result for the VPA check started in PayClickListener. It either
 * reports the UPI ID as invalid or completes the UPI payment through the fragment callbacks.
 */
package app.core

import android.app.AlertDialog
import app.ui.binding.PaymentOptionsBinding
import com.razorpay.ValidateVpaCallback
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment
import org.json.JSONObject

class VpaValidationCallback(
    private val fragment: RazorPayPaymentOptionsFragment,
    private val binding: PaymentOptionsBinding
) : ValidateVpaCallback {
    /**
     * Marks the field and shows a dialog but leaves submitEnabled unchanged, so the user can tap
     * pay again right away.
     */
    override fun onFailure() {
        binding.noteLayout.error = "Invalid UPI ID"
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(fragment.messages.payments?.INVALID_VPA ?: "Please check your UPI ID and try again").show()
    }

    override fun onResponse(response: JSONObject) {
        val alert = AlertDialog.Builder(fragment.requireContext())

        // The response must carry a boolean "success" entry.
        if (!(response.get("success") as Boolean)) {
            binding.noteLayout.error = "Invalid UPI ID"
            // show an alert that the vpa is not valid
            alert.setMessage(fragment.messages.payments?.INVALID_VPA ?: "Please check your UPI ID and try again").show()
            // Further taps do nothing until submitEnabled becomes true again, for example when
            // UpiInputWatcher sees new text.
            fragment.submitEnabled.value = false
        } else {
            fragment.paymentParams.put("method", "upi")
            // The VPA is the current text of noteInput, the same field that was sent for
            // validation.
            fragment.paymentParams.put("vpa", binding.noteInput.text)

            fragment.callbacks?.handlePaymentResponse(fragment.paymentParams)
        }
    }
}
