package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.FavoriteRequestResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * GetFavoritesResponse
 * Response will consist of Favorite Content.
 *
 * propoerties
 * @param userFavorites UserFavorites
 */
@JsonClass(generateAdapter = true)
@Keep
data class GetFavoritesResponse(
    @Json(name = "userFavorites")
    val userFavorites: List<FavoriteRequestResponse>
    ) : BaseApiResponse()
