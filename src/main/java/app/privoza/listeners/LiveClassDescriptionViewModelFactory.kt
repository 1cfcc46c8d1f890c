/*
 * Factory that returns the fragment's own view model, whatever class is asked for.
 */
package app.privoza.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDescriptionFragment

/**
 * Creates nothing itself; the fragment's viewModelProvider does.
 */
class LiveClassDescriptionViewModelFactory(private val fragment: LiveClassDescriptionFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T{
            // Unchecked cast: a request for another class fails where the result is used.
            return fragment.viewModelProvider.get() as T
    }
}
