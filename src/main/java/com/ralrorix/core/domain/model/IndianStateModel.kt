package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import g.r.a.Json
import g.r.a.JsonClass

/**
 * Both fields are required and cannot be null, so there are no defaults here.
 */
@Keep
@JsonClass(generateAdapter = true)
data class IndianStateModel(
    @Json(name = "code")
    val code: String,
    @Json(name = "name")
    val name: String
)
