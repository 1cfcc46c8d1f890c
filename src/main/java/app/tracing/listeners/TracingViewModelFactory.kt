/*
 * ViewModel factory that returns whatever the fragment's viewModelProvider supplies.
 */
package app.tracing.listeners

import com.ralrorix.draw.ui.fragment.tracing.TracingFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TracingViewModelFactory(
    private val fragment: TracingFragment,
) : ViewModelProvider.Factory {
    /**
     * Every requested modelClass gets the provider's instance, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return fragment.viewModelProvider.get() as T
    }
}
