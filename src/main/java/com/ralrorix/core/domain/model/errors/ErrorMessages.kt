/*
 * Holds remotely supplied error text: optional payment messages and an isActive flag that defaults
 * to true.
 */
package com.ralrorix.core.domain.model.errors

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ErrorMessages(
    @Json(name = "payments")
    var payments: PaymentMessages? = null,
    @JvmField
    var isActive:Boolean = true
)
