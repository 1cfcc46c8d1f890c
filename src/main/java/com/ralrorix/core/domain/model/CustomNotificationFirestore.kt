/*
 * Notification record whose fields all have defaults (empty strings, a null payload,
 * notificationId 1), so it can be built with no arguments.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CustomNotificationFirestore(
    @Json(name = "id") val id: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "content") val content: String = "",
    @Json(name = "image") val image: String = "",
    @Json(name = "activity") val activity: String = "",
    @Json(name = "payload") val payload: Map<String, String>? = null,
    @Json(name = "notificationId") val notificationId: Int = 1
)
