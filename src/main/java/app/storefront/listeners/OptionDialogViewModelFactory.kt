/*
 * A ViewModelProvider factory that hands out whatever view model the option dialog's own provider
 * supplies.
 */
package app.storefront.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog

class OptionDialogViewModelFactory(private val shopifyOptionDialog: ShopifyOptionDialog) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked because of type erasure, so requesting a
        // different class fails only where the result is used.
        return shopifyOptionDialog.viewModelProvider.get() as T
    }
}
