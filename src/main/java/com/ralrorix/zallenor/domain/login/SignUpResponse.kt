/*
 * Holds a non-null User and DefaultSubscription. @JsonClass makes Moshi use
 * SignUpResponseJsonAdapter, and @Keep preserves the class through shrinking.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SignUpResponse(
    @Json(name = "user")
    val user: User,
    @Json(name = "defaultSubscription")
    val defaultSubscription: DefaultSubscription,
) : BaseApiResponse()
