/*
 * Callback contract the app implements; every method is abstract, so an implementation must handle
 * the token, the payload and the click.
 */
package mipush.listener

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushMessage

/**
 * Hears of Mi Push events the app may want: a new token, a message not meant for the SDK, and a
 * click on a notification.
 */
interface PushListener {
    fun onTokenReceived(token: String)

    fun onPushPayloadReceived(context: Context, message: MiPushMessage)

    fun onNotificationClick(context: Context, message: MiPushMessage)
}
