/*
 * State reducer that copies the player state with isFavoriteLoading reset to false.
 */
package app.detail.player

object ClearFavoriteLoading : (PlayerFragmentState) -> PlayerFragmentState {
    override fun invoke(pfs: PlayerFragmentState): PlayerFragmentState {
        return pfs.copy(isFavoriteLoading = false)
    }
}
