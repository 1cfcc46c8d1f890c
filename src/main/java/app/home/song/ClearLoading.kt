package app.home.song

/**
 * Sets only loading to false; other fields stay as they were.
 */
internal val ClearLoading: (SongFragmentState) -> SongFragmentState = { state ->
  state.copy(loading = false)
}
