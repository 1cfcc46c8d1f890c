/*
 * Star modal dismiss callback for the detail activity. When moving on, pending badges are shown
 * first, or else the flow advances; otherwise the last TracingHost fragment is told tracing is
 * done, and last throws NoSuchElementException if no fragment is a TracingHost.
 */
package app.detail.listeners

import app.animation.showBadgesEarnedDialog
import app.core.state.TracingHost
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.zallenor.ui.activities.FragmentDetailActivity

class StarModalDismissListener(private val activity: FragmentDetailActivity) : () -> Unit {
    override fun invoke() {
        // Any value other than true takes the tracing branch.
        when (activity.moveToNextOnDismiss) {
            // With badges pending, the badge dialog is shown instead of advancing; advancing is
            // left to that dialog's dismiss.
            true -> if (!activity.viewModel.rewardsEarned.value.isNullOrEmpty()) {
                // The list is cleared after the dialog is requested, so a later dismiss finds no
                // pending badges and advances.
                activity.viewModel.rewardsEarned.value?.let { rewardsEarn ->
                    activity.showBadgesEarnedDialog(rewardsEarn)
                }
                (activity.viewModel.rewardsEarned.value as MutableList<RewardsEarned>?)?.clear()
            } else {
                activity.currentFragment?.onContentLoaded()
                activity.loadNextActivity()
            }
            else -> activity.supportFragmentManager.fragments.last { it is TracingHost }
                .let {
                    (it as TracingHost).onTracingDone()
                }
        }
    }
}
