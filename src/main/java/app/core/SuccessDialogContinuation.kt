/*
 * On a successful Razorpay payment, asks the view model to verify it as a one-time purchase or as
 * a subscription, then shows the status dialog marked SUCCESS.
 */
package app.core

import com.ralrorix.core.domain.model.payments.RazorPayPaymentResponse
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity

fun showSuccessDialog(activity: RazorPayPaymentActivity, response: RazorPayPaymentResponse) {
    if (!activity.isSubscription)
        // Missing payment and order ids are sent as empty strings; the subscription branch
        // verifies without an order id.
        activity.subscriptionViewModel.verifyRazorPayPurchase(
            response.razorPayId ?: "",
            response.rzpPaymentData.orderId ?: "",
            response.rzpPaymentData.signature
        )
    else
        activity.subscriptionViewModel.verifySubscriptionPurchase(
            response.razorPayId ?: "",
            response.rzpPaymentData.signature
        )
    // When the dialog has no arguments bundle, the status is not set but the dialog is still
    // shown.
    activity.statusDialog.value.arguments?.putString("current_status", "SUCCESS")
    activity.statusDialog.value.show(activity.supportFragmentManager)
}
