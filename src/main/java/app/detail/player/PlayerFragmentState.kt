/*
 * Immutable Mavericks state for the player screen, which the reducer classes replace through copy.
 * Fields marked @PersistState are kept when the state is restored.
 */
package app.detail.player

import com.ralrorix.core.domain.model.Content
import com.airbnb.mvrx.PersistState
import com.airbnb.mvrx.Uninitialized

data class PlayerFragmentState(
    val isLoading: Boolean = true,

    @PersistState
    val playbackPosition: Long = -9223372036854775807L,
    @PersistState
    val playWhenReady: Boolean = true,
    @PersistState
    val currentWindowIndex: Int = 0,
    val favorite: Boolean? = null,
    val content: com.airbnb.mvrx.Async<Content> = Uninitialized,
    /** Set once the content has played to its end (CompletedStateUpdate). */
    val isCompleted: Boolean = false,
    val isFavoriteLoading: Boolean = false
) :
    com.airbnb.mvrx.MavericksState
