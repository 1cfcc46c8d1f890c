package app.checkout.shipping

import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment

import u.r.m0
import u.r.p0

class ShippingInformationViewModelFactory(private val fragment: ShopifyShippingInformationFragment) : p0 {
    /**
     * Ignores modelClass and returns the shipping provider instance, unchecked-cast to T.
     */
    override fun <T : m0> a(modelClass: Class<T>): T = fragment.let {
        it.shippingViewModelProvider.get() as T
    }
}
