/*
 * Carries a child-profile update body of four required strings; the dateOfBirth property travels
 * under the JSON key "dob".
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateChildProfileRequest(
    @Json(name = "parentId")
    val parentId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "dob")
    val dateOfBirth: String,
    @Json(name = "gender")
    val gender: String
)
