/*
 * Holds the single intent string that Moshi reads from the JSON key intent.
 */
package com.ralrorix.core.domain.model.otpless

import com.squareup.moshi.Json

data class LoginInitiateData(
    @Json(name = "intent") val intent: String,
)
