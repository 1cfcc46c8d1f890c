package app.detail.player

/**
 * Sets isCompleted to true by returning a state copy that keeps every other field unchanged.
 */
internal object CompletedStateUpdate : Function1<PlayerFragmentState, PlayerFragmentState> {
  override fun invoke(currentState: PlayerFragmentState) =
    currentState.copy(isCompleted = true)
}
