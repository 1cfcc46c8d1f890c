/*
 * Reloads the repository's stored cart count into the view model's cartCountLiveData.
 */
package app.home.callbacks

import com.ralrorix.zallenor.ui.home.HomeActivity

class StarsRefreshAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.cartCountLiveData.value = viewModel.dataRepository.getCartCount()
    }
}
