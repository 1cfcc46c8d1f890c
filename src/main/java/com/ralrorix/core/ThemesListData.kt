/*
 * Holds one page of themes with paging and ordering fields; every property has a default, so
 * ThemesListData() is an empty page.
 */
package com.ralrorix.core

import com.ralrorix.core.domain.model.Theme
import com.squareup.moshi.Json

data class ThemesListData(
    @Json(name = "pageNo")
    val pageNo : Int = 0,
    @Json(name = "pageSize")
    val pageSize : Int = 0,
    @Json(name = "order")
    val order : String = "",
    @Json(name = "by")
    val by : String = "",
    @Json(name = "themes")
    val themes : List<Theme> = emptyList()
)
