/*
 * Puts the given loaded content-list result into the player state as a Success value, keeping the
 * other fields as they are.
 */
package app.video.player

import com.airbnb.mvrx.Success
import com.ralrorix.core.domain.model.Content

class SetContentListReducer(private val contentList: Success<List<Content>>) :
        (VideoPlayerState) -> VideoPlayerState {
    override fun invoke(state: VideoPlayerState): VideoPlayerState {
        return state.copy(contentList = contentList)
    }
}
