/*
 * Maps a new subscription to true only when the holder's current subscription is non-null and not
 * signed up, and the new one is non-null and signed up.
 */
package app.home.callbacks

import androidx.arch.core.util.Function
import com.ralrorix.core.domain.model.Subscription

class SignUpPromptFilter(private val source: SubscriptionHolder) : Function<Subscription?, Boolean> {
    override fun apply(param: Subscription?): Boolean {
        val subscription = this.source.subscription.value
        val notSignedUp = subscription != null && subscription.userNotSignedUp()
        val signedUp = param != null && !param.userNotSignedUp()
        return notSignedUp && signedUp
    }
}
