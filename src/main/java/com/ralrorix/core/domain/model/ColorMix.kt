/*
 * Data model carrying an answer hex code, question and option hex-code lists and a solved flag on
 * top of Activity, mapped to the same JSON keys for both Gson and Moshi.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ColorMix(
    @SerializedName("answerHex")
    @Json(name = "answerHex")
    val answerHexCode: String,

    @SerializedName("questionHexCodeList")
    @Json(name = "questionHexCodeList")
    val questionHexCodeList: List<String> = listOf(),

    @SerializedName("optionHexCodeList")
    @Json(name = "optionHexCodeList")
    val optionHexCodeList: List<String> = listOf(),

    @SerializedName("isSolved")
    @Json(name = "isSolved")
    val isSolved: Boolean = false,
) : Activity() {
    /**
     * Everything but the answer takes its default: empty lists and isSolved false.
     */
    constructor() : this("")
}
