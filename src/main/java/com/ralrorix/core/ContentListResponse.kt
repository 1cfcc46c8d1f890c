/*
 * Holds one page of content items, with optional next and previous page numbers and a total count,
 * on top of the shared base API response.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.Content
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ContentListResponse(
    @Json(name = "nextPage") val nextPage: Int? = null,
    @Json(name = "previousPage") val previousPage: Int? = null,
    @Json(name = "totalContent") val totalContent: Int? = null,
    @Json(name = "content") var content: List<Content>
) : BaseApiResponse() {
    /**
     * Gives a page with null paging values and empty content.
     */
    constructor() : this(null, null, null, emptyList())
}
