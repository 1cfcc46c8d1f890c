/*
 * Holds three required non-null strings: id, title and thumbnailURL. Moshi generates a JSON
 * adapter for it, and Firestore skips any extra fields in a document.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@IgnoreExtraProperties
@JsonClass(generateAdapter = true)
@Keep
data class LiveClassesDetail(
    @Json(name = "id")
    val id: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "thumbnailURL")
    val thumbnailURL: String
)
