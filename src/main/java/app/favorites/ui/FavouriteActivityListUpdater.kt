/*
 * Replaces the activity's favouriteCards with the received list, passes it to the adapter and
 * redraws. An argument that is not a list fails the cast.
 */
package app.favorites.ui

import com.ralrorix.core.domain.model.FavouriteCardsItem
import com.ralrorix.zallenor.ui.home.favorite.FavouriteActivity

class FavouriteActivityListUpdater(private val activity: FavouriteActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        activity.favouriteCards.clear()
        activity.favouriteCards.addAll(p1 as List<FavouriteCardsItem>)
        activity.adapter.update(activity.favouriteCards)
        activity.adapter.notifyDataSetChanged()
    }
}
