/*
 * Holds one push notification while it is being built.
 */
package app.notification

import android.app.Notification
import androidx.core.app.NotificationCompat
import app.sdk.push.model.Payload

/**
 * A push notification being built: its payload, its id (also the request code of its intents), the
 * builder and, once built, the notification.
 */
class NotificationMeta(
    val payload: Payload,
    val notificationId: Int,
    val builder: NotificationCompat.Builder
) {
    /**
     * Always equals notificationId; there is no separate value to keep in step.
     */
    val requestCode: Int get() = notificationId

    /**
     * Set once the builder has produced the notification; reading it before then throws.
     */
    lateinit var notification: Notification
}
