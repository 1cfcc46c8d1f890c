/*
 * Request body listing the orders plus optional shipping details, discount id and discount amount,
 * kept from shrinking and read through a Moshi adapter.
 */
package com.ralrorix.core.domain.model.orderid

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GenerateOrderIdRequestModel(
    val orders: List<ProductsOrderIdRequestModel>,
    val shippingDetails: ShippingDetails?,
    val discountId: String?,
    val discountAmount: Float?
)
