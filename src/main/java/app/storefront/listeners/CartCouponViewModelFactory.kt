/*
 * Supplies ViewModels by returning whatever the fragment's viewModelProvider yields, cast
 * unchecked to the requested type; modelClass is never consulted.
 */
package app.storefront.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.ui.storefront.ShopifyCartCouponFragment

class CartCouponViewModelFactory(
    private val fragment: ShopifyCartCouponFragment,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
