/*
 * Holds two paywall flags decoded from JSON and combines them with a Subscription to decide
 * locking. A null subscription always locks, and when both flags are false nothing is locked.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.Subscription
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PayWallConfigurationModel(
    @JvmField
    @Json(name = "isAuthenticated")
    val isAuthenticated: Boolean = false,
    @JvmField
    @Json(name = "isSubscribed")
    val isSubscribed: Boolean = false,
) : BaseApiResponse() {

    /** Returns true when content must be locked for the given subscription state. */
    fun checkLockability(subscription: Subscription?): Boolean {
        return if (subscription == null) {
            true
        } else {
            if (isAuthenticated && isSubscribed) {
                return subscription.userNotSignedUp() || subscription.hasExpired()
            }
            if (isAuthenticated && !isSubscribed) {
                return subscription.userNotSignedUp()
            }
            // Unauthenticated but subscribed: a user who has not signed up stays unlocked;
            // otherwise only expiry decides.
            if (!isAuthenticated && isSubscribed) {
                if (subscription.userNotSignedUp()) {
                    false
                } else {
                    subscription.hasExpired()
                }
            } else {
                // Neither flag is set, so a non-null subscription never locks content.
                false
            }
        }
    }
}
