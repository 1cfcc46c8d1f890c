/*
 * Returns a copy of the state with loading set to true; no other field changes.
 */
package app.home.song

object StartLoading : (SongFragmentState) -> SongFragmentState { override fun invoke(state: SongFragmentState) =
  state.copy(loading = true)
}
