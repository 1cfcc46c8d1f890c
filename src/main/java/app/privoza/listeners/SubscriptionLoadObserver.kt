/*
 * Pushes a loaded subscription into the plan adapter's expiry and recurring or yearly flags and
 * redraws it. It then binds the current-plan card. That card is skipped once the fragment's
 * binding is null.
 */
package app.privoza.listeners

import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment
import app.ui.extensions.CompleteWordUtils

internal class SubscriptionLoadObserver(private val fragment: SubscriptionFragment) : (Subscription) -> Unit {
    override fun invoke(subscription: Subscription) {
        fragment.adapter.apply {
            this.expiryDate = subscription.expiryDate
            notifyDataSetChanged()
            this.hasRecurringSubscription = subscription.hasCurrentRecurringSubscription()
            this.hasYearlySubscription = subscription.hasCurrentYearlySubscription()
        }
        fragment.binding?.includedCurrentPlan?.let {
            CompleteWordUtils.bindCurrentPlan(fragment,it, subscription)
        }
    }
}
