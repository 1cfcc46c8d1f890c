/*
 * Holds a categories reply with a string code and a response object, each given a default when
 * missing.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CategoriesResponse(
    @Json(name =  "code") val code: String = "",
    @Json(name =  "response") val response: CategoryResponseObject = CategoryResponseObject(emptyMap())
)
