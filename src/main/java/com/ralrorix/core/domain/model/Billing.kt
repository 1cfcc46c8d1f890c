/*
 * Holds optional billing identifiers: an item id, an item description, a tax id and a sku. It is
 * parsed from JSON through Moshi and can be passed between Android components as a Parcelable.
 * Every field defaults to null.
 */
package com.ralrorix.core.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class Billing(
    @Json(name = "zohoItemId") val zohoItemId: String? = null,
    @Json(name = "zohoItemDescription") val zohoItemDescription: String? = null,
    @Json(name = "taxId") val taxId: String? = null,
    @Json(name = "sku") val sku: String? = null,
) : Parcelable
