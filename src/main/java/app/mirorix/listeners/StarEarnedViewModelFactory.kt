/*
 * Ignores modelClass and returns whatever the modal's viewModelProvider yields, cast unchecked to
 * T, so callers must request that class.
 */
package app.mirorix.listeners

import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StarEarnedViewModelFactory(private val modal: StarEarnedModal) :
    ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return modal.viewModelProvider.get() as T
        }

}
