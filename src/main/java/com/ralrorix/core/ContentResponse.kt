/*
 * A response that wraps a single Content under the JSON key content and extends BaseApiResponse.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.Content
import com.squareup.moshi.Json

@Keep
data class ContentResponse(
    @Json(name = "content")
    val content: Content
): BaseApiResponse()
