/*
 * Hands out view models by returning the fragment's insightsViewModelProvider content cast to T,
 * whatever modelClass is requested.
 */
package app.privoza.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment

class SecondaryViewModelFactory(
    private val fragment: ChildProfileFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        val provider = fragment.insightsViewModelProvider
        return provider.get() as T
    }
}
