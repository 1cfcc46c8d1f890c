/*
 * Factory that ignores the requested class and returns the model from the fragment's view model
 * provider, cast to the requested type.
 */
package app.tracing.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment

class TracingViewModelFactory(val fragment: TracingVideoPlayerFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }

}
