package app.detail.player

/**
 * Returns a copy of the state whose favorite field takes the constructor's value, with the other
 * fields kept.
 */
internal class LoadingStateUpdate(private val isLoading: Boolean?) :
  Function1<PlayerFragmentState, PlayerFragmentState> {
  override fun invoke(currentState: PlayerFragmentState) =
    currentState.copy(favorite = isLoading)
}
