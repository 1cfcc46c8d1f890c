package app.insights2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment

/**
 * Factory that returns the view model supplied by the provider of [WeeklyInsightsFragment].
 *
 * @property fragment [WeeklyInsightsFragment]
 *
 * @constructor Creates an instance of [WeeklyInsightsViewModelFactory]
 */
class WeeklyInsightsViewModelFactory(
    private val fragment: WeeklyInsightsFragment
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the provider's instance is cast unchecked to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return fragment.insightsViewModelProvider.get() as T
    }
}
