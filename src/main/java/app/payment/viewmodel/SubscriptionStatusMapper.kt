/*
 * Gives true only when the owner's current subscriptionLiveData value reports userNotSignedUp()
 * and the given one does not; a null subscription gives false.
 */
package app.payment.viewmodel

import androidx.arch.core.util.Function
import com.ralrorix.core.domain.model.Subscription

class SubscriptionStatusMapper(val owner: NonRecurringViewModel) :
    Function<Subscription?, Boolean> {
    override fun apply(subscription: Subscription?): Boolean {
        val old = owner.subscriptionLiveData.value
        return old?.userNotSignedUp() == true && subscription?.userNotSignedUp() == false
    }
}
