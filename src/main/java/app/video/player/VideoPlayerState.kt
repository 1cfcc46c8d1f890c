/*
 * Immutable MvRx state for the video player; both loading flags start true and the subscription
 * and content list start Uninitialized.
 */
package app.video.player

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.Subscription

data class VideoPlayerState(
    val initialLoading: Boolean = true,
    val itemsLoading: Boolean = true,
    val isFavoriteLoading: Boolean = false,
    val subscription: Async<Subscription> = Uninitialized,
    val contentList: Async<List<Content>> = Uninitialized,
) : MvRxState
