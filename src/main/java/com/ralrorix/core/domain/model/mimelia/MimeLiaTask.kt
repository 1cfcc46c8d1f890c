/*
 * One task holds the characters to show, the image options to pick from, the answer's audio and a
 * list of instruction clips.
 */
package com.ralrorix.core.domain.model.mimelia

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.completeword.AudioTypeModel

@Keep
data class MimeLiaTask(
    var characters: List<MimeLiaCharacter> = emptyList(),
    var options: List<MimeLiaImageOption> = emptyList(),
    var answerAudio: AudioTypeModel = AudioTypeModel(),
    var instructions: List<AudioTypeModel> = emptyList(),
)
