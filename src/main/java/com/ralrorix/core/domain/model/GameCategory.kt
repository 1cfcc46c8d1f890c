/*
 * Models one game category decoded from JSON by a Moshi-generated adapter; Keep stops the shrinker
 * from stripping the class.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties with Kotlin defaults take them when their JSON key is absent, while the nine without
 * defaults, such as id and title, must be present. The no-arg constructor empties every field but
 * sets thumbnail to a new ThumbnailUrl rather than null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class GameCategory(
    @Json(name = "id")
    val id: String,
    @Json(name = "activityType")
    val activityType: String = "",
    @Json(name = "age")
    val age: List<Int> = listOf(),
    @Json(name = "availability")
    val availability: String,
    @Json(name = "bgColor")
    val bgColor: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "displayPosition")
    val displayPosition: Int = 0,
    @Json(name = "isActive")
    val isActive: Boolean = false,
    @Json(name = "isPublished")
    val isPublished: Boolean = false,
    @Json(name = "mappingId")
    val mappingId: String,
    @Json(name = "parentId")
    val parentId: String,
    @Json(name = "parentType")
    val parentType: String,
    @Json(name = "schemaVersion")
    val schemaVersion: List<Int> = listOf(),
    @Json(name = "thumbnail")
    val thumbnail: ThumbnailUrl? = null,
    @Json(name = "title")
    val title: String,
    @Json(name = "titleTextColor")
    val titleTextColor: String
) {
    // Empty placeholder category with a default thumbnail.
    constructor() : this(
        "", "", listOf(), "", "", "", 0, false, false, "", "", "", listOf(), ThumbnailUrl(), "", ""
    )
}
