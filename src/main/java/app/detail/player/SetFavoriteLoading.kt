/*
 * Reducer that returns a copy of the player state with isFavoriteLoading set to true.
 */
package app.detail.player

/**
 * Runs on subscribe, so loading shows from the moment the favourite toggle starts.
 */
class SetFavoriteLoading : (PlayerFragmentState) -> PlayerFragmentState {
    override fun invoke(pfs: PlayerFragmentState): PlayerFragmentState {
        return pfs.copy(isFavoriteLoading = true)
    }
}
