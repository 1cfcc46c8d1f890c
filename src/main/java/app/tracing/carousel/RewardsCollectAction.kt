/*
 * Queued by PlayerEventListener once playback ends; shows any pending view-model rewards in the
 * badges dialog on a TracingActivity host.
 */
package app.tracing.carousel

import com.ralrorix.draw.ui.TracingActivity
import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment
import app.animation.showBadgesEarnedDialog

internal class RewardsCollectAction(val fragment: TracingVideoPlayerFragment)
        : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.rewards.value?.let {
            if (it.isNotEmpty()) {
                fragment.viewModel.rewards.value?.let {
                    (fragment.activity as? TracingActivity)
                            ?.showBadgesEarnedDialog(it)
                }
                // Emptying the list keeps a later call from showing the same badges again; a null
                // or empty list does nothing.
                fragment.viewModel.rewards.value?.clear()
            }
        }
    }
}
