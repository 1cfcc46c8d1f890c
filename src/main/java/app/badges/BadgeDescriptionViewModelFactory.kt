/*
 * Supplies the badge description dialog's view model to the lifecycle library by returning what
 * the dialog's provider yields, whatever class is requested.
 */
package app.badges

import com.ralrorix.zallenor.ui.badges.BadgeDescriptionDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BadgeDescriptionViewModelFactory(private val dialog: BadgeDescriptionDialog) : ViewModelProvider.Factory {
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    // The modelClass argument is ignored and the cast is unchecked, so callers must ask for the
    // type the provider returns.
    @Suppress("UNCHECKED_CAST")
    return dialog.viewModelProvider.get() as T
  }
}
