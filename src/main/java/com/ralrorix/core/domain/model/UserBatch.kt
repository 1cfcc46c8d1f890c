/*
 * Holds a user's email, name and phone as required strings, which Moshi reads and writes through
 * UserBatchJsonAdapter.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBatch(
    @Json(name = "emailId")
    val emailId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "phone")
    val phone: String
)
