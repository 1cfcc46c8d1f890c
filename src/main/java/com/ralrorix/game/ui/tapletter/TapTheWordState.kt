/*
 * Holds this screen's Mavericks state: a loading flag and the async load of a MimeLiaModel, which
 * starts as Uninitialized.
 */
package com.ralrorix.game.ui.tapletter

import androidx.annotation.Keep

import com.ralrorix.core.domain.model.mimelia.MimeLiaModel
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState

@Keep
data class TapTheWordState(
  val isLoading: Boolean = false,
  val mimeLia: Async<MimeLiaModel> = Uninitialized
) : MavericksState
