/*
 * Defines a learning path as an Activity that adds background images keyed by string, its
 * metadata, and the child activities nested under the JSON key "child".
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LearningPath(
    @Json(name = "bgImage")
    var bgImage: Map<String, ResourceType>? = null,

    @SerializedName("metadata")
    var metadata: LearningPathMetadata = LearningPathMetadata(),

    @Json(name = "child")
    @Expose
    var childActivities: List<Activity> = listOf()
) : Activity()
