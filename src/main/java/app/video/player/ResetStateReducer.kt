package app.video.player

import com.airbnb.mvrx.Async

internal object ResetStateReducer {
    /**
     * Whatever the outcome of the Async, the favorite spinner is always cleared; other fields stay
     * unchanged.
     */
    operator fun invoke(state: VideoPlayerState, msg: Async<*>) =
        state.copy(isFavoriteLoading = false)
}
