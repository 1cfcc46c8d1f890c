package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import app.config.PushUtils
import core.internal.utils.MoEUtils
import app.notification.action.PushAction
import app.sdk.push.PushProcessor
import com.moengage.pushbase.push.PushMessageListener
import app.task.base.TaskListener
import app.task.base.TaskManager
import logger.SdkLogger

class PushHelper {

    /**
     * This method creates a Notification Channel for Android O.
     *
     * @param context          Reference to the context
     * @param channelId        Id of the notification channel to be created.
     * @param channelName      Name of the notification channel to be created.
     * @param enableVibration  Whether the channel vibrates.
     * @param isSilent         The channel should be silent.
     */
    fun createNotificationChannel(context: Context, channelId: String, channelName: String, enableVibration: Boolean, isSilent: Boolean) {
        // Notification channels exist only from Android O, so older versions skip this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        // Check if notification channel exists
        if (PushUtils.doesNotificationChannelExist(context, channelId)) {
            return
        }

        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        notificationChannel.enableVibration(enableVibration)

        if (isSilent) {
            // A null sound with null attributes makes the channel play no sound.
            notificationChannel.setSound(null, null)
        }

        mNotificationManager.createNotificationChannel(notificationChannel)
    }

    fun handlePushPayload(context: Context, pushPayload: Bundle) {
        try {

            // Check for Main thread or UI Thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                TaskManager.getInstance().submit(PushAction(context, "SHOW_NOTIFICATION", pushPayload))
            } else {
                PushProcessor.getInstance().handler.handlePayload(context, pushPayload)
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable(TAG + " handlePushPayload() : ", e)
        }
    }

    fun handlePushPayload(context: Context, pushPayload: Map<String?, String?>) {
        try {
            // If the map cannot be converted, nothing is handled and no error is logged.
            val bundle: Bundle = MoEUtils.convertMapToBundle(pushPayload) ?: return
            handlePushPayload(context, bundle)
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable(TAG + " handlePushPayload() : ", e)
        }
    }

    /**
     * This will write push message to inbox messages.
     *
     * @param context       Reference to the context.
     * @param pushPayload   Payload containing push message details.
     */
    fun writeMessageToInbox(context: Context, pushPayload: Bundle) {
        try {
            // Inbox writing and tracking run in the listener, so they happen when the task manager
            // calls onComplete, not during this call.
            TaskManager.getInstance().execute(object : TaskListener {
                override fun onComplete() {
                    try {
                        SdkLogger.verbose(TAG + " writeMessageToInbox() : Writing message to inbox.")
                        // The message is added to the inbox before the payload is tracked; a
                        // failure while adding skips tracking.
                        PushUtils.addNotificationToInbox(context, pushPayload)

                        PushUtils.trackPushPayload(context, pushPayload)
                    } catch (e: Exception) {
                        SdkLogger.errorWithThrowable(TAG + " writeMessageToInbox() : ", e)
                    }
                }
            })

        } catch (e: Exception) {
            SdkLogger.errorWithThrowable(TAG + " writeMessageToInbox() : ", e)
        }
    }

    /** The app's listener for the SDK's pushes, if it registered one. */
    @Volatile
    var messageListener: PushMessageListener? = null

    /** A push as FCM delivers it (a string map). */
    fun handleMapPayload(context: Context, pushPayload: Map<String, String>) {
        val bundle: Bundle = MoEUtils.convertMapToBundle(pushPayload) ?: return
        handlePushPayload(context, bundle)
    }

    companion object {

        /**
         * Every log line from this class starts with this tag.
         */
        private const val TAG = "PushBase_5.2.00_PushHelper"

        @JvmField
        var instance: PushHelper? = null

        @JvmStatic
        fun defaultInstance(): PushHelper = getInstance()

        @JvmStatic
        fun getInstance(): PushHelper {
            // Double-checked locking so concurrent first callers share one instance.
            if (instance == null) {
                synchronized(PushHelper::class.java) {
                    if (instance == null) {
                        instance = PushHelper()
                    }
                }
            }

            return instance!!
        }
    }
}
