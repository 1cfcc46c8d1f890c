/*
 * Describes one racing-game question: its image, an equation built from operators, answer options
 * and audio clips, each defaulting to empty.
 */
package com.ralrorix.core.domain.model.racinggame

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.completeword.AudioTypeModel

@Keep
data class RacingGameTaskModel(
    val questionImageUrl: String = "",
    val equation: List<RacingGameOperator> = emptyList(),
    val options: List<RacingGameOption> = emptyList(),
    val questionAudio: List<AudioTypeModel> = emptyList(),
)
