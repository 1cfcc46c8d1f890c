/*
 * Hides the payment activity's loader when the user loads; the cast throws if the host activity is
 * not RazorPayPaymentActivity.
 */
package app.privoza.listeners

import com.ralrorix.core.domain.model.User
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment

class SubscriptionUserObserver(private val fragment: SubscriptionFragment) : (User) -> Unit {
    override fun invoke(user: User) {
        (fragment.activity as RazorPayPaymentActivity).hideLoader()
    }
}
