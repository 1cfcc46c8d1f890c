/*
 * Pairs one character string with its audio; the defaults allow construction with no arguments.
 */
package com.ralrorix.core.domain.model.mimelia

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.completeword.AudioTypeModel

@Keep
data class MimeLiaCharacter(
    var character: String = "",
    var audio: AudioTypeModel = AudioTypeModel(),
)
