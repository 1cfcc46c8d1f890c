/*
 * Holds a learning path's configuration (identity, text, display order, nested-map images and
 * metadata), with Gson key names on most fields and a Moshi name on displayPosition.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

@Keep
data class LearningPathConfig(
    @SerializedName("id") var id: String,
    @SerializedName("title") var title: String,
    @SerializedName("description") var description: String,
    @Json(name = "displayPosition")
    val displayPosition: Int,
    @SerializedName("thumbnail") var thumbnail: Map<String, Map<String, Any>>? = null,
    @SerializedName("bgImage") var bgImage: Map<String, Map<String, Any>>? = null,
    @SerializedName("metadata") var metadata: LearningPathMetadata = LearningPathMetadata()
) {
    /**
     * Gives empty strings, position 0, null images and default metadata when called without
     * arguments.
     */
    constructor() : this("", "", "", 0)
}
