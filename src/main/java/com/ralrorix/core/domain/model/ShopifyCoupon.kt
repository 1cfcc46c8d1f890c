/*
 * Holds one discount's data, read from and written to JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable; every property is mutable and has a default, so
 * absent JSON keys leave zero, false, empty or null values.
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
data class ShopifyCoupon(
    @Json(name = "appliesOncePerCustomer") var appliesOncePerCustomer: Boolean = false,
    @Json(name = "discountAmount") var discountAmount: Float = 0F,
    @Json(name = "discountId") var discountId: String = "",
    @Json(name = "discountPercentage") var discountPercentage: Float = 0F,
    @Json(name = "greaterThanOrEqualToQuantity") var greaterThanOrEqualToQuantity: Int = 0,
    @Json(name = "greaterThanOrEqualToSubtotal") var greaterThanOrEqualToSubtotal: GreaterThanOrEqualToSubtotal? = null,
    @Json(name = "id") var id: String = "",
    @Json(name = "isActive") var isActive: Boolean = false,
    @Json(name = "merchandiseDiscountClass") var merchandiseDiscountClass: String = "",
    @Json(name = "status") var status: String = "",
    @Json(name = "summary") var summary: String = "",
    @Json(name = "title") var title: String = "",
    @Json(name = "usageCount") var usageCount: Int = 0,
    var isApplicable: Boolean = false,
    var requiredAmount: Float = 0F
):Parcelable
