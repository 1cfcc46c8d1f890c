/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message's data map is turned into a
 * Bundle; if the push processor recognises that Bundle as a platform push, the raw map goes to the
 * helper. Any other message is wrapped with the controller in a notifier and posted to the main
 * looper, and new tokens go straight to the controller.
 */
package moengage.firebase

import android.os.Handler
import android.os.Looper
import app.sdk.push.PushProcessor
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import core.internal.utils.MoEUtils
import logger.SdkLogger
import moengage.firebase.controller.FcmController
import moengage.firebase.controller.NonMoEngageMessageNotifier

/**
 * The app's messaging service: a push of the SDK is shown through [MoEFireBaseHelper], any other
 * message goes to the app's [MoEFireBaseHelper.pushListeners] on the main thread, and a new token
 * goes to the [FcmController].
 */
class MoEFireBaseMessagingService : FirebaseMessagingService() {
    private val tag = "FCM_5.1.00_MoEFireBaseMessagingService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val payload = remoteMessage.data
            val bundle = MoEUtils.convertMapToBundle(payload)
            // A null bundle also falls to the else branch, so such a message still reaches the
            // notifier.
            if (bundle != null && PushProcessor.getInstance().isPlatformPush(bundle)) {
                MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, payload)
            } else {
                // Posting makes the notifier run later on the main thread, not on the worker
                // thread that calls onMessageReceived.
                Handler(Looper.getMainLooper()).post(NonMoEngageMessageNotifier(FcmController.getInstance(), remoteMessage))
            }
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown.
            SdkLogger.errorWithThrowable("$tag onMessageReceived() : ", e)
        }
    }

    override fun onNewToken(token: String) {
        FcmController.getInstance().onNewToken(applicationContext, token)
    }
}
