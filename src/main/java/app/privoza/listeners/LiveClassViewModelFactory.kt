/*
 * Returns whatever the fragment's viewModelProvider supplies, cast to the requested type,
 * whichever modelClass is asked for.
 */
package app.privoza.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment

internal class LiveClassViewModelFactory(private val fragment: LiveClassDetailsFragment) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
