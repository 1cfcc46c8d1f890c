/*
 * Returns a copy of the song state with loading set to true.
 */
package app.home.song

object SetLoadingStateReducer : (SongFragmentState) -> SongFragmentState {
    override fun invoke(param: SongFragmentState): SongFragmentState = param.copy(
        loading = true
    )
}
