/*
 * A state reducer that returns a copy of the player state with only itemsLoading set to false.
 */
package app.video.player

/**
 * Clears the item-loading flag after a page request ends.
 */
object ClearItemsLoadingReducer : (VideoPlayerState) -> VideoPlayerState {
    override fun invoke(state: VideoPlayerState): VideoPlayerState {
        return state.copy(itemsLoading = false)
    }
}
