package app.home.song

/**
 * Sets only loading to true; other fields stay as they were.
 */
internal val StartLoading: (SongFragmentState) -> SongFragmentState = { state ->
  state.copy(loading = true)
}
