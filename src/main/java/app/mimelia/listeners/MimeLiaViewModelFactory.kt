/*
 * Lets ViewModelProvider reuse the fragment's provider instead of building the view model itself.
 */
package app.mimelia.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.game.ui.tapletter.MimeLiaFragment

/** Hands out the view model that the fragment's provider builds, whatever class is asked for. */
class MimeLiaViewModelFactory(private val fragment: MimeLiaFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; a mismatched type fails only where the caller uses the result.
        return fragment.viewModelProvider.get() as T
    }
}
