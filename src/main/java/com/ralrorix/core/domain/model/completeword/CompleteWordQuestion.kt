package com.ralrorix.core.domain.model.completeword

import androidx.annotation.Keep

/**
 * [CompleteWordQuestion] is used to model the questions for completeWord Module
 * @param position: Used to check the order in which to place the item
 * @param question: Used to save the question for the answerWord
 * @param isSolved: Used to check if the particular item is solved or not
 * @param audio:  used to play the audio for each word
 */
@Keep
data class CompleteWordQuestion(
    val position: Int,
    val question: String,
    var isSolved: Boolean = false,
    var audio: AudioTypeModel
)
