/*
 * Passes the subscription's not-signed-up state to setViewHidden on the sub progress screen's
 * progress bar, so the bar's visibility follows each subscription value.
 */
package app.learningpath.progress

import app.animation.setViewHidden
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.zallenor.ui.learningpath.SubProgressActivity

class SubProgressIndicatorLambda(private val activity: SubProgressActivity) : (Subscription) -> Unit {
    override fun invoke(it: Subscription) {
        val progress_bar = this.activity.getBinding().nodeProgressBar
        progress_bar.setViewHidden(it.userNotSignedUp())
    }
}
