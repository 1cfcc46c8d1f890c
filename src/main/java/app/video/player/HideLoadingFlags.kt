/*
 * Reducer returning a copy with initialLoading and itemsLoading both false.
 */
package app.video.player

object HideLoadingFlags : (VideoPlayerState) -> VideoPlayerState {
   override fun invoke(state: VideoPlayerState) =
      state.copy(initialLoading = false, itemsLoading = false)
}
