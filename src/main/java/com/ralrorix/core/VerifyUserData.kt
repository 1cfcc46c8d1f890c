/*
 * Verification result: whether the user is registered, plus a user object that may be null.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.User
import com.squareup.moshi.Json

@Keep
data class VerifyUserData(
    @Json(name = "isRegistered") val isRegistered: Boolean,
    @Json(name = "user") val user: User?
):BaseApiResponse()
