/*
 * Yields true only when the view model's subscription is not signed up and the given one is
 * non-null and signed up; null gives false.
 */
package app.home.adapter

import androidx.arch.core.util.Function
import com.ralrorix.core.domain.model.Subscription

internal class UserNotSignedUpMapper(private val viewModel: ThemeScreenViewModel) :
  Function<Subscription?, Boolean> {
  override fun apply(reason: Subscription?) =
    viewModel.subscription.userNotSignedUp() && (reason == null || reason.userNotSignedUp()).not()
}
