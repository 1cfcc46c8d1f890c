/*
 * Maps a subscription to true only when the view model's stored subscription is not signed up and
 * the new one is non-null and signed up.
 */
package app.home.song

import androidx.arch.core.util.Function
import com.ralrorix.core.domain.model.Subscription

class NotSignedUpSubscriptionFilter(private val model: SongViewModel) : Function<Subscription?, Boolean> {
    override fun apply(param: Subscription?): Boolean {
        val subscription = this.model.subscription
        val notSignedUp = subscription.userNotSignedUp()
        val signedUp = param != null && !param.userNotSignedUp()
        return notSignedUp && signedUp
    }
}
