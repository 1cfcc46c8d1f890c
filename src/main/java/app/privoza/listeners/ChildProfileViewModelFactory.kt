/*
 * Supplies view models by returning whatever the fragment's viewModelProvider holds, cast to the
 * requested type; modelClass itself is never consulted.
 */
package app.privoza.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment

class ChildProfileViewModelFactory(
    private val fragment: ChildProfileFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        val provider = fragment.viewModelProvider
        return provider.get() as T
    }
}
