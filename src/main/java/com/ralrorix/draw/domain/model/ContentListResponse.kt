/*
 * Parsed reply whose content list comes from the JSON "content" array; it extends BaseApiResponse.
 */
package com.ralrorix.draw.domain.model

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.Content
import com.squareup.moshi.Json

@Keep
data class ContentListResponse(
    @Json(name = "content")
    val content: List<Content>
): BaseApiResponse()
