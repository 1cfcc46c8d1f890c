/*
 * Treats its untyped argument as a mutable list of RewardsEarned and shows it in the badges dialog
 * unless the stars-earned modal is visible. A null or empty list does nothing.
 */
package app.tracing.carousel

import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.draw.ui.TracingActivity
import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment
import app.animation.showBadgesEarnedDialog

internal class RewardsEarnedHandler (val fragment: TracingVideoPlayerFragment)
    : Function1<Any?, Unit> {

    override fun invoke(badges: Any?) {
        val rewards = badges as MutableList<RewardsEarned>?

        if (!rewards.isNullOrEmpty()) {

            // Rewards are shown only while the stars-earned modal is not visible
            if (!(fragment.activity as? TracingActivity)?.starEarnedModal?.isVisible!!) {
                (fragment.activity as? TracingActivity)?.showBadgesEarnedDialog(rewards)
                // The list is cleared only after showing. While the modal is visible the list is
                // kept, so a later call with it can still show these rewards.
                rewards.clear()
            }
        }
    }

}
