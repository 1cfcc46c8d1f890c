/*
 * Shows the pending rewards from the fragment's view model in a badges dialog when the host
 * activity is a TracingActivity, then empties the list.
 */
package app.tracing.carousel

import com.ralrorix.draw.ui.TracingActivity
import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment
import app.animation.showBadgesEarnedDialog

internal class RewardsClearAction (private val fragment: TracingVideoPlayerFragment)
    : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.rewards.value?.let {
            if (it.isNotEmpty()) {
                fragment.viewModel.rewards.value?.let {
                    (fragment.activity as? TracingActivity)
                            ?.showBadgesEarnedDialog(it)
                }
                // The list is cleared even when the activity is not a TracingActivity, so those
                // rewards are dropped rather than shown later.
                fragment.viewModel.rewards.value?.clear()
            }
        }
    }
}
