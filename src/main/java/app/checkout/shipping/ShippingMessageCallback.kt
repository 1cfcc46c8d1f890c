/*
 * Shows each emitted message through showMessage on the fragment's context. When the fragment has
 * no context, nothing is shown.
 */
package app.checkout.shipping

import app.animation.showMessage

import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment

class ShippingMessageCallback(private val fragment: ShopifyShippingInformationFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.context?.showMessage(message)
    }
}
