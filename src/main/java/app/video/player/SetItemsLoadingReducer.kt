/*
 * Sets the items-loading flag to true and keeps the other state fields.
 */
package app.video.player

object SetItemsLoadingReducer : (VideoPlayerState) -> VideoPlayerState {
    override fun invoke(state: VideoPlayerState): VideoPlayerState {
        return state.copy(itemsLoading = true)
    }
}
