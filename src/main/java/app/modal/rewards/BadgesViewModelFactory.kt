/*
 * View model factory that returns the dialog's view model whatever class is requested.
 */
package app.modal.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog

class BadgesViewModelFactory(private val modal: BadgesEarnedDialog) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a wrong type fails only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return modal.viewModelProvider.get() as T
    }
}
