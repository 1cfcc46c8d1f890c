/*
 * Reducer for execute that stores every Async result and clears loading, even while that result is
 * still Loading.
 */
package app.favorites.ui

import com.airbnb.mvrx.Async
import com.ralrorix.core.domain.model.Content

object InitialFavoritesStateLambda : (FavoritesState, Async<List<Content>>) -> FavoritesState {
    override fun invoke(p1: FavoritesState, p2: Async<List<Content>>) = p1.copy(loading = false, favoriteList = p2)
}
