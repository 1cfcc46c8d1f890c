/*
 * Payment result record serialized by Moshi through a generated adapter; Keep retains the class
 * when the app is shrunk.
 */
package com.ralrorix.core.domain.model.payments

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only paymentId is required; isVerified defaults to false but still accepts JSON null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class RazorPayPaymentData(
    @Json(name = "paymentId")
    var paymentId: String,
    @Json(name = "userId")
    var userId: String? = null,
    @Json(name = "childId")
    var childId: String? = null,
    @Json(name = "orderId")
    var orderId: String? = null,
    @Json(name = "signature")
    var signature: String? = null,
    @Json(name = "isVerified")
    var isVerified: Boolean? = false,
    @Json(name = "transactionId")
    var transactionId: String? = null
)
