package com.ralrorix.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * The parent account in a live-class sign-in response; children carry its id as parentId.
 */
@Keep
data class Parent(
    @Json(name = "id") val id: Long = 0,
    @Json(name = "name") val name: String? = null
)
