package app.detail.listeners

import app.animation.showBadgesEarnedDialog
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.zallenor.ui.activities.FragmentDetailActivity

class RewardsDisplayAction(private val activity: FragmentDetailActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Unchecked cast; the list is cleared once shown, the dialog keeping its own copy.
        val list = it as MutableList<RewardsEarned>?
        list?.let {
            if (list.isNotEmpty()) {
                // While the star modal is visible the badges are kept, so they can be shown after
                // it is dismissed.
                if (activity.starEarnedModal.isVisible) return@let
                activity.showBadgesEarnedDialog(list)
                list.clear()
            }
        }
    }
}
