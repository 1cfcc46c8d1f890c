/*
 * Fades the category loader in while loading and out afterwards, and does nothing once the
 * fragment's binding is null.
 */
package app.games.ui

import android.view.View
import app.animation.fadeIn
import app.animation.fadeOut
import com.ralrorix.game.ui.gamelist.GameCategoryFragment

class CategoryLoadingObserver(private val fragment: GameCategoryFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            fragment.binding?.let {
                // The visibility check means a repeated true or false starts no new fade.
                if (it.loaderView.visibility != View.VISIBLE)
                    fragment.binding!!.loaderView.fadeIn().subscribe()
            }
        } else {
            fragment.binding?.let {
                if (it.loaderView.visibility == View.VISIBLE)
                    fragment.binding!!.loaderView.fadeOut().subscribe()
            }
        }
    }
}
