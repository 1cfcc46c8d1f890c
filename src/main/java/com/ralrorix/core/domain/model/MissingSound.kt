/*
 * Holds one missing-sound question with its answer, optional audio link, choice list and title on
 * top of GameActivity's shared fields. Each field uses the same key for Firestore mapping and
 * Moshi JSON.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MissingSound(
    @field:PropertyName("question") @Json(name = "question") var question: String,
    @field:PropertyName("answer") @Json(name = "answer") var answer: String,
    @field:PropertyName("audioURL") @Json(name = "audioURL") var audioURL: String?,
    @field:PropertyName("optionList") @Json(name = "optionList") var optionList: List<String>,
    @field:PropertyName("title") @Json(name = "title") override var title: String
) : GameActivity<Any>() {
    /**
     * Builds the object with empty values and no arguments, as Firestore's object mapping needs
     * before it sets fields.
     */
    constructor() : this("", "", "", emptyList(),"")
}
