/*
 * Holds one game entry as read from JSON, with defaults for optional keys and a no-argument
 * constructor. toIntlLearningLevel lowercases the title and looks it up in intlLevelLookup, so
 * "LKG" becomes "KG I".
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GameRoot(
    @Json(name = "id") val id: String,
    @Json(name = "activityType") val activityType: String = "",
    @Json(name = "age") val age: List<Int> = listOf(),
    @Json(name = "availability") val availability: String,
    @Json(name = "description") val description: String,
    @Json(name = "displayPosition") val displayPosition: Int = -1,
    @Json(name = "isActive") val isActive: Boolean = false,
    @Json(name = "isPublished") val isPublished: Boolean = false,
    @Json(name = "metadata") val metadata: com.ralrorix.core.domain.model.Metadata? = null,
    @Json(name = "schemaVersion") val schemaVersion: Int,
    @Json(name = "title") val title: String
){
    /**
     * Unlike the primary defaults, this sets metadata to Metadata() rather than null, and
     * schemaVersion to 0.
     */
    constructor() : this("", "", listOf(), "", "", -1, false, false, Metadata(), 0, "")

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy.
     */
    val intlLevelLookup: Map<String, String> = mapOf(
        "nursery" to "Pre-KG",
        "lkg" to "KG I",
        "ukg" to "KG II"
    )

    // Throws if the title has no international level mapping
    fun toIntlLearningLevel() : String =
        intlLevelLookup[title.lowercase()]!!
}
