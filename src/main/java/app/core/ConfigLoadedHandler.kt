/*
 * Receives the loaded PaymentOptionsConfig and shows the config sections selected by the
 * fragment's three flags. The flags are checked independently, so several sections can be passed
 * to showOptions, in the order recurring, subscription, then shop.
 */
package app.core

import com.ralrorix.core.domain.model.PaymentOptionsConfig
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment

class ConfigLoadedHandler(private val fragment: RazorPayPaymentOptionsFragment) : (PaymentOptionsConfig) -> Unit {
    override fun invoke(config: PaymentOptionsConfig) {
        // now repurpose based on incoming parameters
        if (fragment.showRecurring) {

            RazorPayPaymentOptionsFragment.showOptions(fragment, config.recurringSubscriptions)
        }
        if (fragment.showSubscription) {

            RazorPayPaymentOptionsFragment.showOptions(fragment, config.subscription)
        }
        if (fragment.showShop) {

            RazorPayPaymentOptionsFragment.showOptions(fragment, config.shop)
        }
    }
}
