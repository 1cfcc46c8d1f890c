/*
 * When an avatar is picked, stores its avatarId through the repository and closes the dialog.
 */
package app.ui.avatar

import com.ralrorix.core.domain.model.Avatar
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment

class AvatarPickedAction(private val fragment: ChangeAvatarDialogFragment) : (Avatar) -> Unit {

    override fun invoke(avatar: Avatar) {
        // The fragment's viewModel must be a ChildListViewModel, or this cast throws.
        val viewModel = fragment.viewModel as ChildListViewModel

        viewModel.dataRepository.setAvatarId(avatar.avatarId)

        fragment.dismiss()
    }
}
