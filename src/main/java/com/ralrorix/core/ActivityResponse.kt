/*
 * Declares the response body holding a list of Tracing items read from the JSON key activity,
 * defaulting to empty.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.Tracing
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ActivityResponse (
    @Json(name = "activity")
    val activities: List<Tracing>  = emptyList()
):BaseApiResponse()
