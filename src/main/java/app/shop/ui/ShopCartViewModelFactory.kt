package app.shop.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.ui.shop.fragment.ShopCartFragment

/**
 * Factory that hands out the ViewModel supplied by a ShopCartFragment.
 *
 * @param fragment The ShopCartFragment whose provider supplies the ViewModel.
 */
class ShopCartViewModelFactory(
    private val fragment: ShopCartFragment
) : ViewModelProvider.Factory {

    /**
     * Creates a ViewModel of the specified type.
     *
     * @param modelClass The ViewModel class to create.
     * @return The created ViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast ignores modelClass, so asking for a type other than the provider's
        // ViewModel fails with a ClassCastException at the caller.
        return fragment.viewModelProvider.get() as T
    }
}
