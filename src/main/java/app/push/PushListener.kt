package app.push

import android.content.Context
import android.os.Bundle
import app.data.DataRepository
import com.moengage.pushbase.push.PushMessageListener
import timber.log.Timber

/**
 * Push listener that logs incoming payloads and notifies registered callbacks after handling.
 */
class PushListener constructor(
    dataRepository: DataRepository
) : PushMessageListener() {
    /**
     * Typed as a read-only List, so no callbacks can be added through this property; the loop
     * below notifies none until it is filled.
     */
    val listeners: List<PushHandledCallback> = ArrayList()
    override fun isNotificationRequired(context: Context, payload: Bundle): Boolean {
        Timber.d("isNotificationRequired: $payload")
        // Logs the payload only; the decision is left to the base listener.
        return super.isNotificationRequired(context, payload)
    }

    /**
     * Lets the base listener handle the notification, then notifies every registered callback.
     *
     * @param context - Android context
     * @param payload - Extras in the notification
     */
    override fun onMessageReceived(context: Context, payload: Bundle) {
        // The base handling runs before callbacks, so they observe the already handled push.
        super.onMessageReceived(context, payload)
        listeners.forEach {
            it.onPushHandled()
        }
    }

    interface PushHandledCallback {
        fun onPushHandled()
    }
}
