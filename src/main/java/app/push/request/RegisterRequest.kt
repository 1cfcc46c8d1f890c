package app.push.request

import com.moe.pushlibrary.models.GeoLocation

/**
 * Copies the base request through the parent constructor and adds the device fields sent at
 * registration.
 */
data class RegisterRequest(
    val request: g.o.b.h.s.d, val location: GeoLocation,
    val manufacturer: String,
    val pushId: String,
    val model: String
) : g.o.b.h.s.d(request)
