/*
 * Response body for a child profile update: the parsed child plus whatever BaseApiResponse
 * declares.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.Child
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateChildProfileResponse(
    @Json(name = "child")
    val child: Child,
):BaseApiResponse()
