/*
 * Mavericks state for the player screen: loading flag, content load result, position and
 * play-when-ready, the last two kept across saved-state restoration.
 */
package com.ralrorix.video.ui.player

import androidx.annotation.Keep
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.PersistState
import com.airbnb.mvrx.Uninitialized
import com.ralrorix.core.domain.model.Content

@Keep
data class PlayerFragmentState(
	val isLoading: Boolean = true,
	@PersistState
	val playbackPosition: Long = -9223372036854775807L,
	@PersistState
	val playWhenReady: Boolean = true,
	val content: Async<Content> = Uninitialized,
) : MavericksState
