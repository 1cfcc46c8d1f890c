/*
 * Fills the activity header from a Child, showing its miroRix value in starsTv and its name in
 * childNameTv. The view for the name is hidden when the name is blank.
 */
package app.favorites.ui

import app.animation.hideView
import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.ui.home.favorite.FavouriteActivity

class FavouriteChildHeaderUpdater(private val activity: FavouriteActivity) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val child: Child = p1 as Child
        val stars = child.miroRix
        // A null name becomes "", which fails the isBlank check and so hides the view for the
        // name.
        val name: String = child.name ?: ""

        activity.viewBinding.starsTv.setText("$stars")
        if (name.isBlank()) {
            activity.viewBinding.childNameTv.hideView()

        } else {
            activity.viewBinding.childNameTv.setText(name)
        }

    }
}
