/*
 * Returns a copy of the state with loading set to false; no other field changes.
 */
package app.home.song

object ClearLoading : (SongFragmentState) -> SongFragmentState { override fun invoke(state: SongFragmentState) =
  state.copy(loading = false)
}
