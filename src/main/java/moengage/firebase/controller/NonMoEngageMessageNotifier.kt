/*
 * A Runnable that hands one received remote message to every listener registered on
 * MoEFireBaseHelper; it uses the controller only for its log tag.
 */
package moengage.firebase.controller

import com.google.firebase.messaging.RemoteMessage
import logger.SdkLogger
import moengage.firebase.MoEFireBaseHelper

internal class NonMoEngageMessageNotifier(
    private val controller: FcmController,
    private val remoteMessage: RemoteMessage
) : Runnable {
    override fun run() {
        try {
            for (listener in MoEFireBaseHelper.getInstance().pushListeners) {
                // Each listener call has its own catch, so one listener throwing does not stop the
                // others from receiving the message.
                try {
                    listener.onNonMoEngageMessageReceived(remoteMessage)
                } catch (e: Exception) {
                    SdkLogger.errorWithThrowable(
                        controller.tag + " onNonMoEngagePushReceived() : ",
                        e
                    )
                }
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable(controller.tag + " onNonMoEngagePushReceived() : ", e)
        }
    }
}
