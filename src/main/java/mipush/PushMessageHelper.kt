/*
 * Turns Mi Push messages into platform push handling: each entry point reads the message content
 * as JSON, converts it to a Bundle, then checks whether it is a platform push, turns a click into
 * an inbox write plus a PushTracker launch, or hands a received payload to PushHelper for display.
 * Each entry point catches and logs any exception, so callers get false or nothing instead of a
 * throw. Listener callbacks live in a set on a shared instance that the notifier runnables create
 * on first use.
 */
package mipush

import android.content.Context
import android.content.Intent
import com.moengage.pushbase.activities.PushTracker
import logger.SdkLogger
import core.internal.utils.MoEUtils
import com.xiaomi.mipush.sdk.MiPushMessage
import mipush.internal.RepositoryProvider
import mipush.listener.PushListener
import org.json.JSONObject
import app.sdk.push.PushProcessor
import app.notification.PushHelper
import java.util.HashSet

class PushMessageHelper {
    private val tag = "MiPush_3.2.00_MoEMiPushHelper"

    /**
     * Listeners that the controller's NotificationRunnable and the TokenNotifier call back; as a
     * set, adding an equal listener twice keeps it once.
     */
    val listeners = HashSet<PushListener>()

    /**
     * Returns true only when the content is non-empty, parses as JSON, converts to a non-null
     * Bundle and the push processor recognises it; malformed JSON falls into the catch and yields
     * false.
     */
    fun isFromPlatform(message: MiPushMessage): Boolean {
        try {
            if (!MoEUtils.isNullOrEmpty(message.content)) {
                val payload = MoEUtils.jsonToBundle(JSONObject(message.content))
                if (payload != null) {
                    return PushProcessor.getInstance().isPlatformPush(payload)
                }
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag isFromMoEngagePlatform() : ", e)
        }
        return false
    }

    /**
     * Processes the click on a notification delivered by Mi Push.
     */
    fun onNotificationClicked(context: Context, message: MiPushMessage) {
        try {
            SdkLogger.verbose("$tag onNotificationClicked() : Notification clicked Payload: $message")
            // Empty content ends click handling before any JSON parsing.
            if (MoEUtils.isNullOrEmpty(message.content)) {
                SdkLogger.warn("$tag onNotificationClicked() : Cannot show message, content is empty.")
                return
            }
            val payload = MoEUtils.jsonToBundle(JSONObject(message.content))
            if (payload != null) {
                val pushProcessor = PushProcessor.getInstance()
                // Payloads the processor does not recognise get no inbox entry and no tracker
                // launch here.
                if (!pushProcessor.isPlatformPush(payload)) {
                    return
                }
                SdkLogger.verbose("$tag onNotificationClicked() : Processing notification click.")
                MoEUtils.logBundle(tag, payload)
                val pm = context.packageManager
                val packageName = context.packageName
                // A null launch intent, as for an app with no launcher activity, skips both the
                // inbox write and the tracker launch.
                val i = pm.getLaunchIntentForPackage(packageName)
                if (i != null) {
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The receipt time and source tag go into the Bundle before the inbox write,
                    // so the stored entry and the tracker extras both carry them.
                    payload.putLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis())
                    payload.putString("moe_push_source", "pelroTroPlus")
                    PushHelper.getInstance().writeMessageToInbox(context, payload)
                    val intent = Intent(context, PushTracker::class.java)
                    // A fresh time-based action gives each tracker intent a distinct action, and
                    // NEW_TASK is needed because the context may not be an Activity.
                    intent.action = "" + System.currentTimeMillis()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtras(payload)
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag onNotificationClicked() : Exception: ", e)
        }
    }

    /**
     * Passes the payload of a message received from Mi Push on so that it
     * can be shown as a push notification.
     */
    fun passPayload(context: Context, message: MiPushMessage) {
        try {
            SdkLogger.verbose("$tag passPushPayload() : Will try to show push notification.")
            // A disabled SDK stops display before the content is even inspected.
            if (!RepositoryProvider.getRepository(context).getStorage().isSdkEnabled) {
                SdkLogger.verbose("$tag passPushPayload() : SDK Disabled.")
                return
            }
            if (MoEUtils.isNullOrEmpty(message.content)) {
                SdkLogger.warn("$tag passPushPayload() : Cannot show message, content is empty.")
                return
            }
            val payload = MoEUtils.jsonToBundle(JSONObject(message.content))
            if (payload != null) {
                // Only the source tag is added here, unlike the click path, which also stamps the
                // receipt time.
                payload.putString("moe_push_source", "pelroTroPlus")
                PushHelper.getInstance().handlePushPayload(context, payload)
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag passPushPayload() : ", e)
        }
    }

    /**
     * Stays null until a NotificationRunnable or TokenNotifier first runs and creates it under a
     * lock on the class.
     */
    companion object {
        var instance: PushMessageHelper? = null
    }
}
