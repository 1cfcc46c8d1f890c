/*
 * Paged list of songs from the API. The page numbers and total are optional and default to null,
 * while content is required and can be reassigned.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.Song
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SongListResponse(
    @Json(name = "nextPage")
    val nextPage: Int? = null,
    @Json(name = "previousPage")
    val previousPage: Int? = null,
    @Json(name = "totalContent")
    val totalContent: Int? = null,
    @Json(name = "content")
    var content: List<Song>,
) : BaseApiResponse() {

    /**
     * No-argument constructor that yields an empty page: every count is null and the song list is
     * empty.
     */
    constructor() : this(null, null, null, emptyList())
}
