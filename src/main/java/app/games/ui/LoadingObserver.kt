/*
 * Shows the list fragment's frame view while loading and hides it otherwise. Nothing happens when
 * the binding or its frame is null.
 */
package app.games.ui

import app.animation.hideView
import app.animation.showView
import com.ralrorix.game.ui.gamelist.GamesListFragment

class LoadingObserver(private val fragment: GamesListFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            fragment.binding?.let {
                it.frame?.showView()
            }
        } else {
            fragment.binding?.let {
                it.frame?.hideView()
            }
        }
    }
}
