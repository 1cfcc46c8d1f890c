/*
 * Applies a new games list to the list fragment's adapter. It diffs the current items against the
 * new ones, replaces them and then dispatches only the changed rows.
 */
package app.games.ui

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.ralrorix.core.domain.model.GameActivity
import com.ralrorix.core.domain.model.GameDiffCallback
import com.ralrorix.game.ui.gamelist.GamesListFragment

class GamesListUpdateObserver(
    private val fragment: GamesListFragment
) : (List<GameActivity<*>>) -> Unit {
    override fun invoke(items: List<GameActivity<*>>) {
        fragment.gamesAdapter.apply {
            // Computed before clear(), because GameDiffCallback reads the old list.
            DiffUtil.calculateDiff(
                GameDiffCallback(
                    this.items,
                    items
                )
            ).also {
                this.items.clear()
                this.items.addAll(items)
                it.dispatchUpdatesTo(AdapterListUpdateCallback(this))
            }
        }
    }
}
