/*
 * A JSON-mapped choice with a required value and imageURL and an optional name; the no-argument
 * constructor sets all three to empty strings.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Choice(
    @Json(name = "value")
    val value: String,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "imageURL")
    val imageURL: String
) {

    constructor() : this("", "", "")
}
