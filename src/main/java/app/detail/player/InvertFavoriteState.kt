/*
 * Reducer that sets favorite to the negation of the given value; for example, true becomes false.
 */
package app.detail.player

class InvertFavoriteState(private val favorite: Boolean) :
    (PlayerFragmentState) -> PlayerFragmentState {
    override fun invoke(pfs: PlayerFragmentState): PlayerFragmentState {
        return pfs.copy(favorite = favorite.not())
    }
}
