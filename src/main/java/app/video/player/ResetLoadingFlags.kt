/*
 * Reducer setting initialLoading and itemsLoading to false, the same result as HideLoadingFlags.
 */
package app.video.player

object ResetLoadingFlags : (VideoPlayerState) -> VideoPlayerState {
   override fun invoke(state: VideoPlayerState) =
      state.copy(initialLoading = false, itemsLoading = false)
}
