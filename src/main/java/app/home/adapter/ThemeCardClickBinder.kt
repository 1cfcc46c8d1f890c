/*
 * Sets a SubscriptionModalClickListener on the theme card whatever value is passed in; the Boolean
 * is never read.
 */
package app.home.adapter

import com.ralrorix.zallenor.ui.home.theme.ThemeActivity

internal class ThemeCardClickBinder(private val activity: ThemeActivity) : (Boolean) -> Unit {
  override fun invoke(subscription: Boolean) {
    activity.viewBinding.themeCard.setOnClickListener(SubscriptionModalClickListener(activity))
  }
}
