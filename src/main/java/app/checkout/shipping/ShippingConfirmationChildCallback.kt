package app.checkout.shipping

import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingConfirmationFragment

/**
 * Holds the fragment but never touches it; invoking has no effect.
 */
class ShippingConfirmationChildCallback(
    private val fragment: ShopifyShippingConfirmationFragment
) : (Child) -> Unit {
    override fun invoke(child: Child) {
        // The emitted child is not used on this screen.
    }
}
