/*
 * Declares the response body holding a list of Album items read from the JSON key album,
 * defaulting to empty.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.BaseApiResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AlbumResponse (

    @Json(name = "album")
    val albums: List<Album>  = emptyList()
    
):BaseApiResponse()
