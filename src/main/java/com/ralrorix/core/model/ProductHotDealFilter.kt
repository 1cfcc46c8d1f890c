/*
 * Holds a filter's limit and name; absent values fall back to 100 and an empty string.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductHotDealFilter(
  @Json(name = "limit")
  val limit: Int = 100,
  @Json(name = "name")
  val name: String = ""
)
