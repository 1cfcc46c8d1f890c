/*
 * Applies a new category list to the category fragment's adapter. It diffs the old items against
 * the new ones, replaces the adapter's list and then dispatches only the rows that changed.
 */
package app.games.ui

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.ralrorix.core.domain.model.GameCategory
import com.ralrorix.core.domain.model.GameCategoryDiffCallback
import com.ralrorix.game.ui.gamelist.GameCategoryFragment

class CategoryListUpdateObserver(
    private val fragment: GameCategoryFragment
) : (List<GameCategory>) -> Unit {
    override fun invoke(items: List<GameCategory>) {
        fragment.gamesAdapter.apply {
            // The diff must be computed before clear() empties the old list that it compares
            // against.
            DiffUtil.calculateDiff(GameCategoryDiffCallback(this@apply.items, items)).also {
                this@apply.items.clear()
                this@apply.items.addAll(items)
                it.dispatchUpdatesTo(AdapterListUpdateCallback(this))
            }
        }
    }
}
