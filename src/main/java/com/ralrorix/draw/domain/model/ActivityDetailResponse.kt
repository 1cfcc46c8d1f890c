/*
 * Parsed reply that holds one Tracing read from the JSON "activity" key and extends
 * BaseApiResponse.
 */
package com.ralrorix.draw.domain.model

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.Tracing
import com.squareup.moshi.Json

@Keep
data class ActivityDetailResponse(
    @Json(name = "activity")
    val activity: Tracing
): BaseApiResponse()
