/*
 * Stores each emitted Child on the shipping information fragment, replacing any earlier one.
 */
package app.checkout.shipping

import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment

class ShippingInformationChildCallback(private val fragment: ShopifyShippingInformationFragment) : (Child) -> Unit {
    override fun invoke(child: Child) {
        fragment.child = child
    }
}
