/*
 * Clears loading when the favorites stream completes, fails or is disposed.
 */
package app.favorites.ui

object SetLoadingFalseLambda : (FavoritesState) -> FavoritesState{
    override fun invoke(p1: FavoritesState) = p1.copy(loading = false)
}
