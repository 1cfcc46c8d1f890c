/*
 * Fills the shipping information form from fetched ShopifyShippingDetails only while
 * isContactEnabled is true. It then clears that flag, so later emissions leave the fields alone.
 * The id becomes the country code, and the address lines, city, state and pincode go into the
 * binding. A non-empty redirection argument then submits the form by clicking proceed.
 */
package app.checkout.shipping

import com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment

class ShippingDetailsCallback(private val fragment: ShopifyShippingInformationFragment) : (ShopifyShippingDetails) -> Unit {
    override fun invoke(shippingDetails: ShopifyShippingDetails) {
        fragment.run {
            if (isContactEnabled) {
                countryCode = shippingDetails.id ?: ""
                getBinding()?.  address1Input?.setText(shippingDetails.address1)
                getBinding()?.  address2Input?.setText(shippingDetails.address2)
                getBinding()?.  cityInput?.setText(shippingDetails.city)
                // The state drives both the spinner and stateInput. With state names A, B and C
                // and state C, the spinner selects index 2. An unknown name selects 0.
                shippingDetails.state?.let { state ->
                    val states = indianStates
                    // Falls back to the first entry when the state is not in the list.
                    val index = states?.indices!!.firstOrNull { states?.get(it)?.name == state } ?: 0
                    getBinding()?.  stateSelectionSpinner?.setSelection(index)
                }
                shippingDetails.state?.let { getBinding()?.  stateInput?.setText(it) }
                getBinding()?.  pincodeInput?.setText(shippingDetails.pincode)
                if (getArgs().redirection.isNotEmpty()){
                    getBinding()?. proceedBtn?.performClick()
                }
            }
            isContactEnabled = false
        }
    }
}
