/*
 * Passes the subscription state to the list adapter and hides the progress bar for users who are
 * not signed up. The adapter is not notified, so the new flag applies as rows are next bound.
 */
package app.learningpath.progress

import app.animation.setViewHidden
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.zallenor.ui.learningpath.ProgressActivity

class SubscriptionObserver(private val activity: ProgressActivity): Function1<Subscription, Unit> {
	override fun invoke(subscription: Subscription) {
		activity.journeyAdapter.isSignedIn = !subscription.userNotSignedUp()
		
		activity.viewBinding.nodeProgressBar.run {
			setViewHidden(subscription.userNotSignedUp())
		}
	}
	
}
