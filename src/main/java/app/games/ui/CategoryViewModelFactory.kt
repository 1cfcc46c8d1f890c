/*
 * Ignores the requested class and returns whatever the fragment's viewModelProvider gives, with an
 * unchecked cast to T.
 */
package app.games.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.game.ui.gamelist.GameCategoryFragment

class CategoryViewModelFactory(private val fragment: GameCategoryFragment) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
