/*
 * A modal listener: onShow shows the badges dialog with the rewards the listener was built with.
 * Dismissal does nothing.
 */
package app.home.callbacks

import app.fragment.util.ModalListener
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.zallenor.ui.home.HomeActivity

class RewardsModalCallback(
    private val activity: HomeActivity,
    private val rewards: List<RewardsEarned>
) : ModalListener {
    override fun onShow() {
        activity.badgesDialog.show(activity.supportFragmentManager, rewards)
    }

    override fun onDismiss() {
        // no op
    }
}
