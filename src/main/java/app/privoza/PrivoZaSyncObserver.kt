/*
 * Maps each feedback state to UI: Loading shows the card loader on the activity's root view. Ready
 * shows the sync-complete toast with a success icon, and Idle shows the sync-fail toast with a
 * failure icon. Both of those then hide the loader, and any other state changes nothing.
 */
package app.privoza

import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity
import app.animation.setToast
import app.animation.showCardViewLoader
import app.ui.feedback.ViewState as FeedbackState

class PrivoZaSyncObserver(
    private val activity: PrivoZaActivity
) : (FeedbackState) -> Unit {

    override fun invoke(state: FeedbackState) {
        if (state == FeedbackState.Loading) {
            activity.viewBinding.root.showCardViewLoader()
        } else if (state == FeedbackState.Ready) {
            activity.run {
                setToast(getString(R.string.sync_complete_message), R.drawable.ic_success)
                hideLoader()
            }
        } else if (state == FeedbackState.Idle) {
            activity.run {
                setToast(getString(R.string.sync_fail_message), R.drawable.ic_failure)
                hideLoader()
            }
        }
    }
}
