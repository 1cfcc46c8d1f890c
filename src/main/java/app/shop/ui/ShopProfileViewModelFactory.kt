package app.shop.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.ui.shop.fragment.ShopProfileDetailsFragment

/**
 * Factory that hands out the ViewModel supplied by a ShopProfileDetailsFragment.
 *
 * @param fragment The ShopProfileDetailsFragment whose provider supplies the ViewModel.
 */
class ShopProfileViewModelFactory(
    private val fragment: ShopProfileDetailsFragment
) : ViewModelProvider.Factory {

    /**
     * Creates a ViewModel of the specified type.
     *
     * @param modelClass The ViewModel class to create.
     * @return The created ViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Same unchecked cast as the cart factory: modelClass is not checked, so a mismatched
        // request fails with a ClassCastException.
        return fragment.viewModelProvider.get() as T
    }
}
