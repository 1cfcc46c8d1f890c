/*
 * Prefills the name, email and phone fields from an emitted User only while isAddressEnabled is
 * true.
 */
package app.checkout.shipping

import com.ralrorix.core.domain.model.User
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment

class ShippingInformationUserFiller(private val fragment: ShopifyShippingInformationFragment) : (User) -> Unit {
    override fun invoke(user: User) {
        fragment.run {
            if (isAddressEnabled) {
                getBinding()?.  nameInput?.setText(user.name)
                getBinding()?.  emailInput?.setText(user.email)
                getBinding()?.  phoneInput?.setText(user.phone)
            }
            // The flag is cleared on every call, so only the first User after it is set fills the
            // fields. Later emissions cannot overwrite what was typed.
            isAddressEnabled = false
        }
    }
}
