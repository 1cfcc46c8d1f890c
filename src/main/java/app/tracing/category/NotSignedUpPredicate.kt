/*
 * True only when the view model's stored subscription says userNotSignedUp while the given
 * subscription is non-null and does not.
 */
package app.tracing.category

import androidx.arch.core.util.Function
import com.ralrorix.core.domain.model.Subscription

internal class NotSignedUpPredicate(private val viewModel: TracingChildViewModel) :
	Function<Subscription?, Boolean> {
	override fun apply(it: Subscription?): Boolean {
		return viewModel.subscription.userNotSignedUp() &&
				!(it == null || it.userNotSignedUp()
				)
	}
}
