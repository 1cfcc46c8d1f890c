/*
 * Flags which payment methods are enabled, each on by default, plus a displayPositions list of
 * strings that is empty by default; the wallet flag uses the JSON key eMandate.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentMethods(
      @Json(name = "card") val card: Boolean = true,
      @Json(name = "upi") val upi: Boolean = true,
      @Json(name = "eMandate") val wallet: Boolean = true,
      @Json(name = "netBanking") val netBanking: Boolean = true,
      @Json(name = "displayPositions") val displayPositions: List<String> = emptyList(),
)
