/*
 * Holds Mavericks screen state for the word game: a loading flag defaulting to true and the async
 * word data, Uninitialized by default.
 */
package com.ralrorix.game.ui.completeword

import androidx.annotation.Keep
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralrorix.core.domain.model.completeword.CompleteTheWord

@Keep
data class CompleteWordState(
    val loading: Boolean = true,
    val completeTheWord: Async<CompleteTheWord> = Uninitialized
) : MavericksState
