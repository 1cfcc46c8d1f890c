package app.badges

import com.ralrorix.zallenor.ui.badges.BadgeDescriptionDialog
import u.r.m0
import u.r.p0

/**
 * Returns the dialog's provided view model for any requested class; the cast is unchecked.
 */
class BadgeDescriptionViewModelFactory(private val dialog: BadgeDescriptionDialog) : p0 {
  override fun <T : m0?> a(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return dialog.viewModelProvider.get() as T
  }
}
