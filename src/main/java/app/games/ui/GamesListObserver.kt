/*
 * Passes each emitted games list unchanged to the activity's showGamesList.
 */
package app.games.ui

import com.ralrorix.core.domain.model.GameActivity
import com.ralrorix.game.ui.gamelist.GamesActivity

class GamesListObserver(val activity: GamesActivity) : (List<GameActivity<*>>) -> Unit {
    override fun invoke(gamesList: List<GameActivity<*>>) {
        activity.showGamesList(gamesList)
    }
}
