/*
 * Reducer returning a copy with initialLoading and itemsLoading both true.
 */
package app.video.player

object ShowLoadingFlags : (VideoPlayerState) -> VideoPlayerState {
   override fun invoke(state: VideoPlayerState) =
      state.copy(initialLoading = true, itemsLoading = true)
}
