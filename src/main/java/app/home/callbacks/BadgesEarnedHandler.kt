/*
 * Registers the badges dialog with the home screen. With earned rewards it pairs the dialog with a
 * RewardsModalCallback that will show them; otherwise it registers the dialog with null.
 */
package app.home.callbacks

import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog
import com.ralrorix.zallenor.ui.home.HomeActivity

class BadgesEarnedHandler(private val activity: HomeActivity) : (List<RewardsEarned>?) -> Unit {

    override fun invoke(rewards: List<RewardsEarned>?) {
        if (!rewards.isNullOrEmpty()) {
            activity.registerModal(
                BadgesEarnedDialog::class.java,
                Pair(activity.badgesDialog, RewardsModalCallback(activity, rewards))
            )
        } else {
            // Both a null list and an empty list reach this branch.
            activity.registerModal(BadgesEarnedDialog::class.java, null)
        }
    }
}
