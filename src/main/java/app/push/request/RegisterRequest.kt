/*
 * Carries base SdkMeta plus the location, manufacturer, push id and model that registerDevice adds
 * to attributes.
 */
package app.push.request

import com.moe.pushlibrary.models.GeoLocation
import sdk.data.SdkMeta

data class RegisterRequest(
    val request: SdkMeta, val location: GeoLocation,
    val manufacturer: String,
    val pushId: String,
    val model: String
) : SdkMeta(request)
