/*
 * Same result as ShowLoadingFlags: sets initialLoading and itemsLoading to true.
 */
package app.video.player

object ShowLoadingFlagsAlt : (VideoPlayerState) -> VideoPlayerState {
   override fun invoke(state: VideoPlayerState) =
      state.copy(initialLoading = true, itemsLoading = true)
}
