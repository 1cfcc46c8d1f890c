/*
 * Supplies the shipping information fragment's subscription view model to the lifecycle
 * ViewModelProvider, whatever class is requested.
 */
package app.checkout.shipping

import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ShippingInformationStateFactory(private val fragment: ShopifyShippingInformationFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.let {
        // modelClass is never consulted, and the cast to T is unchecked at runtime.
        it.subscriptionViewModelProvider.get() as T
    }
}
