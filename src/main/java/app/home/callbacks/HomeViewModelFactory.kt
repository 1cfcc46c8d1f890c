/*
 * Creates the home screen's view model from three dependencies held since construction, whatever
 * class the caller asks for.
 */
package app.home.callbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.cart.checkout.CartRepository
import app.data.DataRepository

/**
 * Makes the home screen's [HomeViewModel] from the repositories and the tracker the home graph
 * hands it; the graph sets it on HomeActivity, which asks it for its view model.
 */
class HomeViewModelFactory(
    private val dataRepository: DataRepository,
    private val shopRepository: CartRepository,
    private val trackEventHelper: AnalyticsTracker,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: asking for any class other than HomeViewModel compiles, but fails
     * with a ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomeViewModel(dataRepository, shopRepository, trackEventHelper) as T
}
