/*
 * Reads the isFavoriteLoading flag from a player fragment state.
 */
package app.detail.player

object FavoriteLoadingAccessor {
    fun get(pfs: PlayerFragmentState): Boolean {
        return pfs.isFavoriteLoading
    }
}
