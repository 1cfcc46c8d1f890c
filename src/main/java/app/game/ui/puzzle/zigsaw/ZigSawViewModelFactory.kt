/*
 * Factory that returns the fragment's view model provider result, cast unchecked to the requested
 * type.
 */
package app.game.ui.puzzle.zigsaw

import com.ralrorix.game.ui.puzzle.ZigSawFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ZigSawViewModelFactory(private val fragment: ZigSawFragment) :
  ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>) = fragment.viewModelProvider.get() as T
}
