/*
 * Sets loading each time the favorites stream is subscribed, retries included.
 */
package app.favorites.ui

object SetLoadingTrueLambda : (FavoritesState) -> FavoritesState{
    override fun invoke(p1: FavoritesState) = p1.copy(loading = true)
}
