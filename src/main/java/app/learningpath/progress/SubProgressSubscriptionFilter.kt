/*
 * Tells whether a new subscription value means the user has signed up. It is true only when the
 * view model's stored subscriptions value shows no sign-up and the incoming one is non-null and
 * does show a sign-up.
 */
package app.learningpath.progress

import androidx.arch.core.util.Function
import com.ralrorix.core.domain.model.Subscription

class SubProgressSubscriptionFilter(private val viewModel: LearningPathViewModel) : Function<Subscription, Boolean> {
    public override fun apply(it: Subscription?): Boolean {
        val subscription = this.viewModel.subscriptions.value
        return subscription != null && subscription.userNotSignedUp() && it != null && !it.userNotSignedUp()
    }
}
