/*
 * Reducer that stores the given async content result in contentList and clears both loading flags
 * in the same copy.
 */
package app.video.player

import com.airbnb.mvrx.Async
import com.ralrorix.core.domain.model.Content

object SetFavoriteAction : (VideoPlayerState, Async<List<Content>>) -> VideoPlayerState {
   override fun invoke(state: VideoPlayerState, alteredState: Async<List<Content>>) =
      state.copy(initialLoading = false, itemsLoading = false, contentList = alteredState)
}
