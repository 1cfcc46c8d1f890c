/*
 * Reducer that copies the player state with favorite set to the given value.
 */
package app.detail.player

class SetFavoriteState(private val favorite: Boolean) :
    (PlayerFragmentState) -> PlayerFragmentState {
    override fun invoke(pfs: PlayerFragmentState): PlayerFragmentState {
        return pfs.copy(favorite = favorite)
    }
}
