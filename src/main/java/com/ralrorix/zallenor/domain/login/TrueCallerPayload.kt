/*
 * Carries a payload with its signature and signature algorithm name as three required JSON string
 * fields.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TrueCallerPayload(
    @Json(name = "payload") val payload: String,
    @Json(name = "signature") val signature: String,
    @Json(name = "signatureAlgorithm") val signatureAlgorithm: String

)
