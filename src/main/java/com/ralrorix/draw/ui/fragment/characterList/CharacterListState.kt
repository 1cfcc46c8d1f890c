/*
 * Immutable Mavericks state for the character list; its private fields can be read only inside
 * this class.
 */
package com.ralrorix.draw.ui.fragment.characterList

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.Tracing
import com.airbnb.mvrx.MavericksState

@Keep
data class CharacterListState(
    private val loading: Boolean,
    private val title: String,
    private val characterList: List<Tracing>
) : MavericksState
