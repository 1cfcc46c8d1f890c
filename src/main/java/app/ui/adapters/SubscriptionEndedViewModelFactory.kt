/*
 * Answers every view model request by taking one from the modal's provider and casting it,
 * unchecked, to the requested type.
 */
package app.ui.adapters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.core.ui.SubscriptionEndedModal

class SubscriptionEndedViewModelFactory(private val modal: SubscriptionEndedModal) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modal.viewModelProvider.get() as T
    }
}
