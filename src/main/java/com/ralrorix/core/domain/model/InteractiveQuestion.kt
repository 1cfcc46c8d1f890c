/*
 * A quiz question with its audio, correct answer and choices. contentId is transient, so the Moshi
 * adapter and Gson skip it; Gson reads choices from "answers".
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class InteractiveQuestion(
    @Json(name = "questionId")
    val questionId: String,
    val question: String,
    val timestamp: Long,
    @Transient
    var contentId: String = "",
    val questionAudio: String,
    val correctAnswer: String,
    @field:SerializedName("answers")
    var choices: List<Choice>
) {
    /**
     * Fills every field with an empty string, 0L or an empty list.
     */
    constructor() : this("", "", 0L, "", "", "", emptyList())
}
