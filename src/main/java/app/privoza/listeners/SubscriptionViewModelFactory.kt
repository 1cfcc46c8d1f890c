/*
 * Factory that ignores the requested class and returns the result of
 * fragment.viewModelProvider.get() cast to T; requesting another type fails where the result is
 * used.
 */
package app.privoza.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment

class SubscriptionViewModelFactory(private val fragment: SubscriptionFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
