/*
 * A Runnable, posted to the main looper by PushTokenHandler, that passes one token to every
 * listener on MoEFireBaseHelper. Each listener's exception is caught and logged, so the others
 * still run.
 */
package moengage.firebase.controller

import logger.SdkLogger
import moengage.firebase.MoEFireBaseHelper

internal class TokenNotifier(private val token: String) : Runnable {

    override fun run() {
        try {
            for (listener in MoEFireBaseHelper.getInstance().pushListeners) {
                try {
                    listener.onTokenAvailable(token)
                } catch (e: Exception) {
                    SdkLogger.errorWithThrowable(
                        "FCM_5.1.00_TokenHandler notifyListeners() : ",
                        e
                    )
                }
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable(
                "FCM_5.1.00_TokenHandler notifyListeners() : ",
                e
            )
        }
    }
}
