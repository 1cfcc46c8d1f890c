/*
 * Shows the badges-earned dialog for a non-empty rewards list, unless the activity's
 * starEarnedModal is already visible.
 */
package app.tracing.listeners

import app.animation.showBadgesEarnedDialog
import com.ralrorix.core.domain.model.Tracing
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.draw.ui.TracingActivity
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment

class StarEarnedHandler(private val fragment: TracingFragment) : (MutableList<RewardsEarned>?) -> Unit {
    override fun invoke(list: MutableList<RewardsEarned>?) {
        // The !! throws if the activity is not a TracingActivity or has no starEarnedModal, rather
        // than skipping the dialog.
        if (!list.isNullOrEmpty() && !(fragment.activity as? TracingActivity)
                ?.starEarnedModal?.isVisible!!
        ) {
            (fragment.activity as? TracingActivity)?.showBadgesEarnedDialog(list)
            // Clearing the list after showing it means a later call with the same list instance
            // finds it empty and shows nothing.
            list.clear()
        }
    }
}
