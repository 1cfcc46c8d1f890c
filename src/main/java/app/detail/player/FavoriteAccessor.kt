/*
 * Reads the favorite flag, which may be null, from a player fragment state.
 */
package app.detail.player

object FavoriteAccessor {
    fun get(pfs: PlayerFragmentState): Boolean? {
        return pfs.favorite
    }
}
