/*
 * Delivers a received push token to every listener on the shared PushMessageHelper, creating that
 * helper first if it is null; a listener that throws is logged and the rest still get the token.
 */
package mipush.internal

import logger.SdkLogger
import mipush.PushMessageHelper

internal class TokenNotifier(private val token: String) : Runnable {

    override fun run() {
        try {
            // The null check is repeated inside the lock so two threads cannot both create a
            // helper.
            if (PushMessageHelper.instance == null) {
                synchronized(PushMessageHelper::class.java) {
                    if (PushMessageHelper.instance == null) {
                        PushMessageHelper.instance = PushMessageHelper()
                    }
                }
            }
            (PushMessageHelper.instance as PushMessageHelper).listeners.forEach {
                try {
                    it.onTokenReceived(token)
                } catch (e: Exception) {
                    SdkLogger.errorWithThrowable("MiPush_3.2.00_TokenHandler notifyListeners() : ", e)
                }
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("MiPush_3.2.00_TokenHandler notifyListeners: Exception: ", e)
        }

    }
}
