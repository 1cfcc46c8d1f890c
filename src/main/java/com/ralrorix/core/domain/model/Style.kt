/*
 * Holds a theme id, colour and optional background image list, mapped to JSON keys by Moshi's
 * generated adapter.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Style(
  @Json(name = "id")
  var themeId: String,
  @Json(name = "themeColor")
  var themeColor: String,
  @Json(name = "bgImageList")
  var bgImageList: List<String>? = null
) {
  /**
   * Unlike the primary constructor's null default, this gives an empty, non-null image list.
   */
  constructor() : this(
    themeId = "",
    themeColor = "",
    bgImageList = ArrayList()
  )

  companion object {
    private val DEFAULT = Style(
      themeId = "DEFAULT_STYLE",
      themeColor = "#FFFFFF",
      bgImageList = ArrayList()
    )
  }
}
