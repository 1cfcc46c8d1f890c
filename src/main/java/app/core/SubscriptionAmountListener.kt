/*
 * Razorpay callback for a subscription's amount: a received amount is stored as "amount" in the
 * activity's payment options and replaces any earlier value; errors are only logged.
 */
package app.core

import com.razorpay.SubscriptionAmountCallback
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity
import timber.log.Timber

class SubscriptionAmountListener(private val activity: RazorPayPaymentActivity) :
    SubscriptionAmountCallback {
    override fun onError(error: String?) {
        Timber.e(error, "Error while fetching razorpay subscription payment amount")
    }

    override fun onSubscriptionAmountReceived(amount: Long) {
        activity.paymentOptions.put(
            "amount", amount
        )
    }
}
