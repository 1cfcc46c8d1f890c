/*
 * Decides what the home screen registers for the new-episode dialog. A null model, a model with an
 * empty imageURL, or a first launch as read by HomeActivity.readFirstTimeLaunch all register null
 * for NewEpisodeNotificationDialog. Otherwise it builds the dialog with the activity as its
 * listener and tracker source, and stores it on the activity. It then registers the dialog paired
 * with a NewEpisodeDialogAction holding the view model and activity.
 */
package app.home.callbacks

import com.ralrorix.core.domain.model.NewEpisodeDialogModel
import com.ralrorix.zallenor.ui.home.HomeActivity
import com.ralrorix.zallenor.ui.home.modals.NewEpisodeNotificationDialog

class NewEpisodeDialogHandler(
    private val viewModel: HomeViewModel,
    private val activity: HomeActivity,
) : (NewEpisodeDialogModel?) -> Unit {
    override fun invoke(model: NewEpisodeDialogModel?) {
        if (model == null) {
            activity.registerModal(NewEpisodeNotificationDialog::class.java, null)
        } else if (model.imageURL.isEmpty()) {
            activity.registerModal(NewEpisodeNotificationDialog::class.java, null)
        } else if (HomeActivity.readFirstTimeLaunch(activity)) {
            activity.registerModal(NewEpisodeNotificationDialog::class.java, null)
        } else {
            val activity = this.activity
            val modal = NewEpisodeNotificationDialog().apply {
                listener = activity
                data = model
                trackEventHelper = activity.trackEventHelper
                activity.newEpisodeDialog = this
            }
            val pair = (modal to NewEpisodeDialogAction(viewModel, activity))
            activity.registerModal(NewEpisodeNotificationDialog::class.java, pair)
        }
    }
}
