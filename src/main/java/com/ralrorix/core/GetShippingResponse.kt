package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * GetShippingResponse
 *
 *
 * @param userAddresses for the user which is used for the shipping.
 */
@JsonClass(generateAdapter = true)
@Keep
data class GetShippingResponse(
    @Json(name = "userAddresses")
    val userAddresses: List<ShopifyShippingDetails>
): BaseApiResponse()
