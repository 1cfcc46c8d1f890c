/*
 * Moshi-serializable payment error holding a numeric code, a description and a nullable source
 * that defaults to "gateway".
 */
package com.ralrorix.core.domain.model.payments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RazorPayPaymentError(
    @Json(name = "code")
    var code: Int = 0,

    @Json(name = "description")
    var description: String = "",

    @Json(name = "source")
    var source: String? = "gateway"
)
