package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * GetUserResponse
 *
 * Response will consist of User.
 *
 * propoerties
 * @param user
 */
@JsonClass(generateAdapter = true)
@Keep
data class  GetUserResponse(
    @Json(name = "user")
    val user: User,
    ) : BaseApiResponse()
