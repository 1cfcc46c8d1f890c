package com.ralrorix.core

import androidx.annotation.Keep
import g.r.a.Json
import g.r.a.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RefreshAccessTokensModel(
    @Json(name = "accessToken")
    val accessToken: String,
    @Json(name = "accessExpireAt")
    val accessExpireAt: String,
)
