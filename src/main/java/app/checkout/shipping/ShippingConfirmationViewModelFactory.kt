package app.checkout.shipping

import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingConfirmationFragment

import u.r.m0
import u.r.p0

class ShippingConfirmationViewModelFactory(private val fragment: ShopifyShippingConfirmationFragment) : p0 {
    /**
     * Ignores modelClass and returns the fragment's shipping provider instance, unchecked-cast to
     * T.
     */
    override fun <T : m0> a(modelClass: Class<T>): T = fragment.let {
        it.shippingViewModelProvider.get() as T
    }
}
