/*
 * Badge dialog dismiss callback for the detail activity: notifies the current fragment, then
 * advances to the next activity.
 */
package app.detail.listeners

import com.ralrorix.zallenor.ui.activities.FragmentDetailActivity

class BadgesDismissListener(private val activity: FragmentDetailActivity) : () -> Unit {
    override fun invoke() {
        // Runs after the badge dialog closes, so content is finished before moving on.
        activity.currentFragment?.onContentLoaded()
        activity.loadNextActivity()
    }
}
