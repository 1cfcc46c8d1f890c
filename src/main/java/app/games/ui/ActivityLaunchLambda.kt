/*
 * Callback that shows one game by passing a one-item list to the activity's showGamesList.
 */
package app.games.ui

import com.ralrorix.core.domain.model.GameActivity
import com.ralrorix.game.ui.gamelist.GamesActivity

class ActivityLaunchLambda(private val activity: GamesActivity) : (GameActivity<*>) -> Unit {
    override fun invoke(t: GameActivity<*>) {
        activity.showGamesList(listOf(t))
    }
}
