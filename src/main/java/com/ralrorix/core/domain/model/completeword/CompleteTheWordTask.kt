package com.ralrorix.core.domain.model.completeword

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

/**
 * [CompleteTheWordTask] is used to map the API data for completeWord Activity
 */
@Keep
data class CompleteTheWordTask(
    @PropertyName("answer")
    var answer: String = String(),
    var answerAudio: AudioTypeModel = AudioTypeModel(),
    @PropertyName("options")
    var options: List<CompleteTheWordOption> = listOf(),
    @PropertyName("referenceImageURL")
    var referenceImageURL: Map<String, Map<String, Any>> = mapOf()
)
