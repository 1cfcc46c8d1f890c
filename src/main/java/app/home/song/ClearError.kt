package app.home.song

/**
 * Only clears loading; no error field is changed here.
 */
internal val ClearError: (SongFragmentState) -> SongFragmentState = { state ->
  state.copy(loading = false)
}
