/*
 * Carries a theme page under the JSON key "data", defaulting to an empty ThemesListData when the
 * key is absent.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ThemeResponse(
    @Json(name = "data")
    val data: ThemesListData = ThemesListData()
) : BaseApiResponse()
