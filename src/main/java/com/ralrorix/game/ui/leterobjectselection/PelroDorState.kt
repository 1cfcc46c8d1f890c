package com.ralrorix.game.ui.leterobjectselection

import androidx.annotation.Keep

import com.ralrorix.core.domain.model.pelrodor.PelroDorModel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * Starts in the loading state so the screen shows progress until a model arrives; the selection
 * defaults to Uninitialized.
 */
@Keep
data class PelroDorState(
    val isLoading: Boolean = true,
    val pelroDor: Async<PelroDorModel> = Uninitialized

) : MavericksState
