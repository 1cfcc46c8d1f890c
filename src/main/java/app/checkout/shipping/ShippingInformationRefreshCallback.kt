/*
 * Whenever a refresh is invoked, resubmits the shipping details through the information fragment's
 * submitShippingDetails.
 */
package app.checkout.shipping

import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment

class ShippingInformationRefreshCallback(private val fragment: ShopifyShippingInformationFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            submitShippingDetails()
        }
    }
}
