/*
 * Describes one answer choice: correctness, plain and interacted images, text and audio.
 */
package com.ralrorix.core.domain.model.racinggame

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.completeword.AudioTypeModel

@Keep
data class RacingGameOption(
    @JvmField val isCorrect: Boolean = false,
    val imageUrl: String = "",
    val interactedImageUrl: String = "",
    val text: String = "",
    val audio: AudioTypeModel = AudioTypeModel()
)
