/*
 * One selectable PelroDor option, made of a correctness flag, its audio and a nested image map
 * keyed by strings.
 */
package com.ralrorix.core.domain.model.pelrodor

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.completeword.AudioTypeModel

@Keep
data class PelroDorPart(
    @JvmField var isCorrect: Boolean = false,
    var audio: AudioTypeModel = AudioTypeModel(),
    var imageURL: Map<String, Map<String, Any>> = emptyMap()
) {
    @Transient
    var isTapped: Boolean = false
    var index: Int = 0
}
