/*
 * Moshi-parsed response with a user's contact fields, an error flag and message, and addresses
 * under the key shipping_details.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a response that omits any key still parses.
 */
@Keep
@JsonClass(generateAdapter = true)
data class UserAddressProfileModel(
    @Json(name = "email")
    val email: String?,
    @Json(name = "error")
    val error: Boolean?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "shipping_details")
    val shippingDetails: List<ShippingDetails>?
)
