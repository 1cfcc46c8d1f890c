/*
 * Describes a default subscription as two integers and three strings, converted to and from JSON
 * by Moshi under matching key names.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only defaultPlan may be missing from the JSON, in which case it becomes DEFAULT_SUBSCRIPTION; an
 * explicit null for it still throws.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DefaultSubscription(
        @Json(name = "defaultAmount") val defaultAmount: Int,
        @Json(name = "defaultDuration") val defaultDuration: Int,
        @Json(name = "defaultContent") val defaultContent: String,
        @Json(name = "defaultStatus") val defaultStatus: String,
        @Json(name = "defaultPlan") val defaultPlan: String = "DEFAULT_SUBSCRIPTION"
)
