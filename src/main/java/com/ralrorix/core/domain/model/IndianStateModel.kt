/*
 * A state's code and name, both required non-null strings when Moshi parses them.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class IndianStateModel(
    @Json(name = "code")
    val code: String,
    @Json(name = "name")
    val name: String
)
