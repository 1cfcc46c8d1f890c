/*
 * Holds Mavericks state for the player screen. playbackPosition and playWhenReady are
 * @PersistState, so they survive recreation. The position starts as C.TIME_UNSET and content
 * starts Uninitialized.
 */
package com.ralrorix.video.ui.audio.player

import androidx.annotation.Keep
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.PersistState
import com.airbnb.mvrx.Uninitialized
import com.google.android.exoplayer2.C
import com.ralrorix.core.domain.model.Content

@Keep
data class PlayerFragmentState(
  val isLoading: Boolean = true,
  @PersistState val playbackPosition: Long = C.TIME_UNSET,
  @PersistState val playWhenReady: Boolean = true,
  val content: Async<Content> = Uninitialized
) :
  MavericksState
