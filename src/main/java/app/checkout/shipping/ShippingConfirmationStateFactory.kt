package app.checkout.shipping

import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingConfirmationFragment

import u.r.m0
import u.r.p0

class ShippingConfirmationStateFactory(private val fragment: ShopifyShippingConfirmationFragment) : p0 {
    /**
     * Ignores modelClass and returns the subscription provider instance; a mismatched T fails only
     * when used.
     */
    override fun <T : m0> a(modelClass: Class<T>): T = fragment.let {
        it.subscriptionViewModelProvider.get() as T
    }
}
