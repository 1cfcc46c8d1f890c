/*
 * Handles a tap on the pay button. It first checks connectivity, then routes by
 * paymentParams["method"]. For upi it starts asynchronous VPA validation, and
 * VpaValidationCallback finishes the payment. For card and netbanking it writes the form values
 * into the fragment's shared paymentParams map and passes that map straight to
 * callbacks.handlePaymentResponse.
 */
package app.core

import android.app.AlertDialog
import android.view.View
import app.ui.input.DimensionUtils
import app.ui.binding.PaymentOptionsBinding
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment

class PayClickListener(
    private val fragment: RazorPayPaymentOptionsFragment,
    private val binding: PaymentOptionsBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val REQUEST_CODE = RazorPayPaymentOptionsFragment.REQUEST_CODE
        // Offline only shows a dialog here. The condition below checks isOnline again, so no
        // payment path runs while offline.
        if (!DimensionUtils.isOnline(fragment.requireContext())) {
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(fragment.messages.payments?.NETWORK_ERROR ?: "Please check your internet and try again")
                .show()
        }
        // A null submitEnabled value counts as disabled, because only an explicit true passes.
        if (fragment.submitEnabled.value == true && DimensionUtils.isOnline(fragment.requireContext())) {

            // now handle payment
            // if payment method is upi and note exists, validate via sdk
            if ((fragment.paymentParams["method"] as String) == "upi" && binding.noteInput.text.toString().isNotEmpty()) {
                // This branch does not call handlePaymentResponse. That call happens in
                // VpaValidationCallback after a successful response. If the UPI field is empty, a
                // upi tap does nothing.
                fragment.razorpay?.isValidVpa(binding.noteInput.text.toString(), VpaValidationCallback(fragment, binding))
            }
            // if payment method is card, add card details
            if ((fragment.paymentParams["method"] as String) == "card") {
                fragment.paymentParams.put("method", "card")
                // Card fields come from the inputs as they stand: the number from addressInput,
                // the expiry from emailInput, the CVV from nameInput and the holder name from
                // phoneInput.
                fragment.paymentParams.put("card[number]", binding.addressInput.text)
                // Expiry is split on "/"; the year is null when no slash is present, e.g. "07".
                fragment.paymentParams.put("card[expiry_month]", binding.emailInput.text?.split("/")?.get(0))
                fragment.paymentParams.put("card[expiry_year]", binding.emailInput.text?.split("/")?.getOrNull(1))
                fragment.paymentParams.put("card[cvv]", binding.nameInput.text)
                fragment.paymentParams.put("card[name]", binding.phoneInput.text)

                fragment.callbacks?.handlePaymentResponse(fragment.paymentParams)
            }
            // if payment method is netbanking, add bank details
            if ((fragment.paymentParams["method"] as String) == "netbanking") {
                fragment.paymentParams.put("method", "netbanking")
                // The bank is whatever selectedBank holds at the moment of the tap.
                fragment.paymentParams.put("bank", fragment.selectedBank)

                fragment.callbacks?.handlePaymentResponse(fragment.paymentParams)
            }

        }
    }
}
