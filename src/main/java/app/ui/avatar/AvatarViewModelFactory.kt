/*
 * Ignores modelClass and returns whatever the fragment's viewModelProvider yields, cast unchecked
 * to the requested type.
 */
package app.ui.avatar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment

class AvatarViewModelFactory(private val fragment: ChangeAvatarDialogFragment) :
    ViewModelProvider.Factory {

    override fun <T: ViewModel?> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
