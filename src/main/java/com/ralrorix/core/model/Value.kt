/*
 * Hot-deal payload holding product collections and a slideshow flag, both defaulting when missing
 * from JSON.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Value(@Json(name="productCollections") val productCollections:List<ProductHotDealCollection> = listOf(), @JvmField val isSlideShow: Boolean = false)
