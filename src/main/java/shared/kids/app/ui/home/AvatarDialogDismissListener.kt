/*
 * Dismiss callback that reads the selected avatar id from the home view model's repository at
 * dismiss time and passes it to a new AvatarViewUpdater.
 */
package shared.kids.app.ui.home

import app.home.callbacks.AvatarViewUpdater
import com.ralrorix.zallenor.ui.home.HomeActivity

/**
 * When the avatar picker closes, the home screen shows the avatar that is now stored.
 */
class AvatarDialogDismissListener(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        AvatarViewUpdater(activity).onChanged(activity.viewModel.dataRepository.getSelectedAvatarId())
    }
}
