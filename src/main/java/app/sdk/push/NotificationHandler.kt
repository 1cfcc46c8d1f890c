/*
 * Turns an incoming push Bundle into a posted notification and records its receipt, all on the
 * calling thread. handlePayload asks PushProcessor whether the push is the SDK's and PushValidator
 * whether pushes are blocked, then parses the push with PayloadParser. It posts the notification
 * and files it in the inbox, then tracks and reports the push. One try covers every step, so a
 * failure skips the remaining steps and is only logged.
 */
package app.sdk.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.config.PropertiesBuilder
import app.config.PushUtils
import app.config.SdkConfig
import app.notification.NotificationMeta
import app.notification.PushHelper
import app.notification.PushValidator
import app.notification.RichNotificationBuilder
import app.sdk.push.internal.repository.PayloadParser
import com.moe.pushlibrary.MoEHelper
import logger.SdkLogger
import richpush.template.RichNotificationHandlerImpl

/**
 * Shows a push of the SDK as a notification: its title and message (and its picture, if it has
 * one; a rich push template's views, see [RichNotificationHandlerImpl]), opening [PushTracker]
 * (com.moengage.pushbase.activities) with the payload on a click. The shown push goes to the
 * inbox and is tracked ("NOTIFICATION_RECEIVED_MOE"); the app's message listener, if one is
 * registered with [PushHelper], may veto the notification and hears of it afterwards.
 */
class NotificationHandler {
    private val tag = "PushBase_NotificationHandler"

    fun handlePayload(context: Context, payload: Bundle) {
        try {
            // Pushes from other senders are left untouched and untracked.
            if (!PushProcessor.getInstance().isNotificationPayload(payload)) return
            val validator = PushValidator()
            // Returning here also skips the tracking below.
            if (validator.isPushBlocked(context)) {
                SdkLogger.verbose("$tag handlePayload() : Push blocked by the configuration.")
                return
            }
            val pushPayload = PayloadParser().parse(payload)
            val listener = PushHelper.getInstance().messageListener
            // Silent or vetoed pushes skip only this block and are still tracked and reported
            // below. Without a listener the test is null != false, which is true, so only an
            // explicit false vetoes.
            if (!validator.isSilentNotification(pushPayload) && listener?.isNotificationRequired(context, payload) != false) {
                // The payload's own id wins. Otherwise the clock modulo Int.MAX_VALUE gives a
                // value that fits an Int; for example, 4294967299 ms gives 5.
                val notificationId = payload.getInt("MOE_NOTIFICATION_ID", (System.currentTimeMillis() % Int.MAX_VALUE).toInt())
                PushHelper.getInstance().createNotificationChannel(context, pushPayload.channelId, "General", true, false)
                val intent = PushUtils.createPushTrackerIntent(context, payload, notificationId)
                // Using the id as the request code gives each notification its own PendingIntent.
                // FLAG_UPDATE_CURRENT refreshes the extras when an id repeats, and Android 12 and
                // later demand a mutability flag such as FLAG_IMMUTABLE.
                val contentIntent = PendingIntent.getActivity(context, notificationId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val smallIcon = SdkConfig.getInstance().pushConfig.meta.smallIcon
                // A configured icon of -1 means none is set, so the app's own icon is used.
                val builder = NotificationCompat.Builder(context, pushPayload.channelId)
                    .setContentTitle(pushPayload.text.title)
                    .setContentText(pushPayload.text.message)
                    .setSmallIcon(if (smallIcon != -1) smallIcon else context.applicationInfo.icon)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                if (!pushPayload.imageUrl.isNullOrEmpty()) {
                    RichNotificationBuilder(context, pushPayload, notificationId, intent).applyRichContent(builder)
                }
                val meta = NotificationMeta(pushPayload, notificationId, builder)
                val templates = RichNotificationHandlerImpl()
                // && calls buildTemplate only for a supported template; when building also
                // succeeds, meta's notification is posted instead of the builder's.
                val rich = templates.isTemplateSupported(pushPayload) && templates.buildTemplate(context, meta)
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(notificationId, if (rich) meta.notification else builder.build())
                PushUtils.addNotificationToInbox(context, payload)
            }
            val properties = PropertiesBuilder()
            properties.addAttribute("gcm_campaign_id", pushPayload.campaignId)
            properties.setDefaults()
            MoEHelper.getInstance(context).trackEvent("NOTIFICATION_RECEIVED_MOE", properties)
            listener?.onMessageReceived(context, payload)
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag handlePayload() : ", e)
        }
    }
}
