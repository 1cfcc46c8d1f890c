/*
 * Reducer returning a copy with isFavoriteLoading set to false.
 */
package app.video.player

object ClearErrorFlag : (VideoPlayerState) -> VideoPlayerState {
   override fun invoke(state: VideoPlayerState) =
      state.copy(isFavoriteLoading = false)
}
