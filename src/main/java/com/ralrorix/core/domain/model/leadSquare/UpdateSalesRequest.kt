/*
 * Request body with a required phone and an optional order value and product SKU; its JSON adapter
 * is generated, and @Keep stops shrinkers from removing it.
 */
package com.ralrorix.core.domain.model.leadSquare

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateSalesRequest(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "orderValue")
    val orderValue: Long? = null,
    @Json(name = "productSku")
    val productSku: String? = null,
)
