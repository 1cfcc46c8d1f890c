package com.ralrorix.core.domain.model.completeword

import androidx.annotation.Keep
import g.i.d.a0.x_2

/**
 * [CompleteTheWordTask] is used to map the API data for completeWord Activity
 */
@Keep
data class CompleteTheWordTask(
    @x_2("answer")
    var answer: String = String(),
    var answerAudio: AudioTypeModel = AudioTypeModel(),
    @x_2("options")
    var options: List<CompleteTheWordOption> = listOf(),
    @x_2("referenceImageURL")
    var referenceImageURL: Map<String, Map<String, Any>> = mapOf()
)
