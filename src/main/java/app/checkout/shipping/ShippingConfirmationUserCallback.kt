package app.checkout.shipping

import com.ralrorix.core.domain.model.User
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingConfirmationFragment

/**
 * Holds the fragment but never touches it; invoking has no effect.
 */
class ShippingConfirmationUserCallback(
    private val fragment: ShopifyShippingConfirmationFragment
) : (User) -> Unit {
    override fun invoke(user: User) {
        // The emitted user is not used on this screen.
    }
}
