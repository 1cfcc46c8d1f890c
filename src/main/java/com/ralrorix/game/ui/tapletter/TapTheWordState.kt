package com.ralrorix.game.ui.tapletter

import androidx.annotation.Keep

import com.ralrorix.core.domain.model.mimelia.MimeLiaModel
import app.state.core.EmptyStateDefaults
import app.state.core.StateValue
import app.state.core.ViewState

/**
 * Starts idle with an empty value, so the screen shows nothing until a model is delivered.
 */
@Keep
data class TapTheWordState(
  val isLoading: Boolean = false,
  val mimeLia: StateValue<MimeLiaModel> = EmptyStateDefaults.empty
) : ViewState
