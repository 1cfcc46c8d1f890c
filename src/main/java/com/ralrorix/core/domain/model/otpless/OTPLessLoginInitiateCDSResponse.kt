/*
 * Carries one intent string read from JSON, and @Keep stops shrinking from removing the class.
 */
package com.ralrorix.core.domain.model.otpless

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class OTPLessLoginInitiateCDSResponse(
    @Json(name = "intent") val intent: String,
)
