/*
 * Reducer returning a copy with isFavoriteLoading set to true.
 */
package app.video.player

object SetErrorFlag : (VideoPlayerState) -> VideoPlayerState {
   override fun invoke(state: VideoPlayerState) =
      state.copy(isFavoriteLoading = true)
}
