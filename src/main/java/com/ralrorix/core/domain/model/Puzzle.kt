/*
 * Holds a reference image URL, row and column counts and a solved flag, mapped under the same JSON
 * keys for both Gson and Moshi. It subclasses this package's Activity type.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Puzzle(@SerializedName("refImageUrl") @Json(name = "refImageUrl") val refImageURL: String,
                  @SerializedName("rowCount") @Json(name = "rowCount") val rowCount: Int,
                  @SerializedName("columnCount") @Json(name = "columnCount") val columnCount: Int,
                  @SerializedName("isSolved") @Json(name="isSolved") val isSolved: Boolean = false) : Activity() {
    // no-args constructor to initialize default values
    constructor() : this("", 0, 0)
}
