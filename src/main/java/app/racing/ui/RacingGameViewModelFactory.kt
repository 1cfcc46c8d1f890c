/*
 * Ignores the requested class and returns the fragment's viewModelProvider result through an
 * unchecked cast, so a mismatched type fails at the caller.
 */
package app.racing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.game.ui.racinggame.RacingGameFragment

class RacingGameViewModelFactory(private val fragment: RacingGameFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
