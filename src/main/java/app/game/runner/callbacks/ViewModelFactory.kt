/*
 * Supplies the fragment's view model by returning whatever viewModelProvider.get() yields for any
 * requested class, through an unchecked cast.
 */
package app.game.runner.callbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.game.ui.runnergame.RunnerGameFragment

class ViewModelFactory(
    private val fragment: RunnerGameFragment
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
