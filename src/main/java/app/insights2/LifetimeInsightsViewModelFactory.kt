package app.insights2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment

/**
 * Factory that returns the view model supplied by the provider of [LifetimeInsightsFragment].
 *
 * @property fragment [LifetimeInsightsFragment]
 *
 * @constructor Creates an instance of [LifetimeInsightsViewModelFactory]
 */
class LifetimeInsightsViewModelFactory(
    private val fragment: LifetimeInsightsFragment
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; whatever the provider gives is cast to T, so a mismatch fails only
     * where it is used.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return fragment.insightsViewModelProvider.get() as T
    }
}
