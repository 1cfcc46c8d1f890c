/*
 * A no-argument function object run when the plans are listed.
 */
package app.privoza.listeners

import com.ralrorix.core.domain.model.Product
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment

/**
 * Runs once the plans are listed: connects the fragment's store billing client, whose listener
 * then looks up the plans' store products for the Play Store pay button.
 */
class PaymentPlanSetup(
    private val fragment: SubscriptionFragment,
    private val plans: List<Product>
) : () -> Unit {
    override fun invoke() {
        // Each call starts a new connection with a new listener holding this list of plans.
        fragment.billingClient.startConnection(SubscriptionBillingListener(fragment, plans))
    }
}
