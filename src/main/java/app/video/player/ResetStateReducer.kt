/*
 * Reducer that ignores the Async result and just clears isFavoriteLoading.
 */
package app.video.player

import com.airbnb.mvrx.Async

internal object ResetStateReducer : (VideoPlayerState, Async<*>) -> VideoPlayerState {
    override operator fun invoke(state: VideoPlayerState, msg: Async<*>) =
        state.copy(isFavoriteLoading = false)
}
