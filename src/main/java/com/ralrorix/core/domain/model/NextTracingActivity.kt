/*
 * Holds a tracing activity's id, character and image URL for JSON and Firestore mapping.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.google.firebase.firestore.Exclude

@JsonClass(generateAdapter = true)
@Keep
data class NextTracingActivity(
    var id: String,
    @set:Exclude
    var character: String,
    var imageURL: String = ""
) {
    /**
     * Fills every field with an empty string so Firestore can create instances before setting
     * fields.
     */
    constructor() : this("", "", "")
}
