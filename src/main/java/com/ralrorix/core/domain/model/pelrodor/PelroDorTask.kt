/*
 * One PelroDor task, made of a character, instruction audio, the character's own audio and its
 * selectable options.
 */
package com.ralrorix.core.domain.model.pelrodor

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.completeword.AudioTypeModel

@Keep
data class PelroDorTask(
    var character: String? = "",
    var instructions: List<AudioTypeModel> = emptyList(),
    var characterAudio: AudioTypeModel=AudioTypeModel(),
    var options: List<PelroDorPart> = emptyList()
) : Activity() {
    /**
     * These fixed overrides tag every task as a game of letter_object_selection type.
     */
    override var activityType = "game"
    override var type = "letter_object_selection"

}
