/*
 * Response for a user profile update; the returned user reuses the UpdateUserProfileRequest shape
 * and keys.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateUserProfileResponse(
    @Json(name = "user")
    val user: UpdateUserProfileRequest
): BaseApiResponse()
