/*
 * Request body that pairs a phone number, sent under the key phone, with a TrueCallerPayload; mode
 * and vendor default to "trueCaller" unless given.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TrueCallerVerifyRequest(
    @Json(name = "phone") val phoneNumber: String,
    @Json(name = "trueCallerPayload") val trueCallerPayload: TrueCallerPayload,
    @Json(name = "mode") val mode: String = "trueCaller",
    @Json(name = "vendor") val vendor: String = "trueCaller"
)
