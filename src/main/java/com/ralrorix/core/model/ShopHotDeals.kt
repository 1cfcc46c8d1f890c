/*
 * Holds one hot-deals shop entry. Every property has a default, so any of them may be omitted.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ShopHotDeals constructor(
  @Json(name = "id")
  val id: String = "",
  @Json(name = "value")
  val value: Value = Value(),
  @JvmField
  val isSlideShow: Boolean = false
)
