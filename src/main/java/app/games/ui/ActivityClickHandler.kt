/*
 * Handles a tap on a game in the games list: it puts the tapped game and every game after it in
 * ActivityHolder, then opens FragmentDetailActivity for a result. The launch is tagged with this
 * section and the fragment's category title.
 */
package app.games.ui

import android.content.Intent
import app.core.state.ActivityHolder
import app.fragment.util.IntentFactory
import com.ralrorix.core.domain.model.GameActivity
import com.ralrorix.game.ui.FragmentDetailActivity
import com.ralrorix.game.ui.gamelist.GamesListFragment

class ActivityClickHandler(
    val fragment: GamesListFragment,
    private val adapter: GameActivityAdapter
) : GameActivityAdapter.OnActivityClickListener {
    override fun onActivityClick(game: GameActivity<*>, position: Int) {
        // For position 2 of five items, subList(2, 5) keeps items 2, 3 and 4.
        val list = adapter.items.subList(position, adapter.itemCount)
        ActivityHolder.activities = list
        val intent: Intent = IntentFactory
            .createIntent(fragment, FragmentDetailActivity::class.java)
        intent.putExtra("source", "games_section")
        intent.putExtra("source_title", fragment.args.categoryTitle)
        fragment.startActivityForResult(intent, 898)

    }
}
