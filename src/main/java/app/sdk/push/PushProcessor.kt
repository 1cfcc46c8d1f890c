/*
 * Recognises the SDK's own pushes and keeps one process-wide instance that holds one
 * NotificationHandler.
 */
package app.sdk.push

import android.os.Bundle

/**
 * Tells the SDK's pushes from others and hands them to the [NotificationHandler].
 */
class PushProcessor private constructor() {

    val handler = NotificationHandler()

    /** A push of the SDK: sent by it ("push_from" = "moengage") or carrying its campaign id. */
    fun isNotificationPayload(payload: Bundle): Boolean =
        "moengage" == payload.getString("push_from") || payload.containsKey("gcm_campaign_id")

    /**
     * Applies the same test as isNotificationPayload under another name.
     */
    fun isPlatformPush(payload: Bundle): Boolean = isNotificationPayload(payload)

    companion object {
        @Volatile
        private var instance: PushProcessor? = null

        // This is double-checked locking. The volatile field makes an instance built under the
        // lock visible to other threads, and the second null check stops two threads from each
        // building one.
        @JvmStatic
        fun getInstance(): PushProcessor =
            instance ?: synchronized(PushProcessor::class.java) {
                instance ?: PushProcessor().also { instance = it }
            }
    }
}
