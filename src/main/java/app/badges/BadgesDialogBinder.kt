/*
 * Passes a badge description model to the activity's description dialog, casting the value of the
 * activity's dialog delegate to that dialog type before assigning it.
 */
package app.badges

import com.ralrorix.core.domain.model.BadgesDescriptionDialogModel
import com.ralrorix.zallenor.ui.badges.BadgeDescriptionDialog
import com.ralrorix.zallenor.ui.badges.BadgesActivity

class BadgesDialogBinder(
  private val activity: BadgesActivity
) : (BadgesDescriptionDialogModel) -> Unit {
  override fun invoke(config: BadgesDescriptionDialogModel) {
    (activity.badgeDescriptionDialogDelegate.value as BadgeDescriptionDialog).dialogModel =
      config
  }
}
