/*
 * Returns true only when the view model's stored subscription says not signed up and a non-null
 * incoming subscription says signed up.
 */
package app.tracing.ui

import androidx.arch.core.util.Function
import com.ralrorix.core.domain.model.Subscription

class NotSignedUpPredicate<I, O>(val viewModel: TracingViewModel) : Function<Subscription?, Boolean> {
    override fun apply(sub: Subscription?): Boolean {
        val notSignedUp = viewModel.subscription?.userNotSignedUp() == true
        if (notSignedUp && sub != null) return !sub.userNotSignedUp()
        else return false
    }
}
