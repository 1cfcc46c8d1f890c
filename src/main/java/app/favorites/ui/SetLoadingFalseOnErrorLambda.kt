/*
 * Clears loading on each error of the favorites stream, before any retry.
 */
package app.favorites.ui

object SetLoadingFalseOnErrorLambda : (FavoritesState) -> FavoritesState{
    override fun invoke(p1: FavoritesState) = p1.copy(loading = false)
}
