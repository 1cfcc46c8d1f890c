/*
 * Handles a new list of subscription products. It refreshes the plan adapter sorted by
 * PlanDurationComparator and may restart a one-time purchase. It then passes the plans on through
 * PaymentPlanSetup and starts observing user, subscription and support-config data for the
 * fragment's view lifecycle.
 */
package app.privoza.listeners

import com.ralrorix.core.domain.model.Product
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment
import app.batch.adapter.PlanDurationComparator
import app.core.observer.LiveDataObserver
import app.payment.viewmodel.NonRecurringViewModel

class PaymentPlansObserver(
    private val fragment: SubscriptionFragment,
    private val viewModel: NonRecurringViewModel
) : Function1<List<Product>, Unit> {
    override fun invoke(subscriptionList: List<Product>) {
        fragment.adapter.products.clear()
        fragment.adapter.products.addAll(subscriptionList
            .sortedWith(PlanDurationComparator()))
        fragment.adapter.notifyDataSetChanged()

        // When a one-time purchase is flagged, the host activity must be a
        // RazorPayPaymentActivity; its payment state is reset before the subscribe button is
        // clicked programmatically.
        if (fragment.isOneTimePurchase.value == true) {
            (fragment.activity as RazorPayPaymentActivity).resetPaymentState()
            fragment.binding?.subscribeButton?.performClick()
        }
        fragment.viewModel.setPaymentPlans(PaymentPlanSetup(fragment, subscriptionList))
        // Each call of invoke registers these three observers again.
        viewModel.userLiveData.observe(
            fragment.viewLifecycleOwner,
            LiveDataObserver(
                SubscriptionUserObserver(fragment)
            )
        )
        viewModel.subscriptionLiveData.observe(
            fragment.viewLifecycleOwner,
            LiveDataObserver(
                SubscriptionLoadObserver(fragment)
            )
        )
        viewModel.supportDetailsMd.observe(
            fragment.viewLifecycleOwner,
            LiveDataObserver(
                SubscriptionConfigBinder(fragment)
            )
        )
    }
}
