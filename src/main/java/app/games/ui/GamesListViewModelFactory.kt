/*
 * Returns the fragment's viewModelProvider result for any requested class, with an unchecked cast
 * to T.
 */
package app.games.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.game.ui.gamelist.GamesListFragment

class GamesListViewModelFactory(val fragment: GamesListFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
