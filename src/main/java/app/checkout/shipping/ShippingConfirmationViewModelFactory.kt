/*
 * Supplies the shipping confirmation fragment's shipping view model to the lifecycle
 * ViewModelProvider, whatever class is requested.
 */
package app.checkout.shipping

import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingConfirmationFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ShippingConfirmationViewModelFactory(private val fragment: ShopifyShippingConfirmationFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.let {
        // modelClass is never consulted, and the cast to T is unchecked at runtime.
        it.shippingViewModelProvider.get() as T
    }
}
