/*
 * A lazily created singleton that forwards incoming push payloads to PushHelper once the SDK is
 * found enabled. It also holds the listener set that the token and non-MoEngage message notifiers
 * iterate over.
 */
package moengage.firebase

import android.content.Context
import logger.SdkLogger
import moengage.firebase.controller.RepositoryProvider
import sdk.moengage.firebase.listener.FirebaseEventListener
import app.notification.PushHelper

class MoEFireBaseHelper private constructor() {

    private val tag: String = "FCM_5.1.00_MoEFireBaseHelper"

    /**
     * Read by TokenNotifier and NonMoEngageMessageNotifier; because this is a set, a listener
     * added twice is kept once.
     */
    val pushListeners: HashSet<FirebaseEventListener> = HashSet()

    companion object {
        private var instance: MoEFireBaseHelper? = null

        fun getInstance(): MoEFireBaseHelper {
            if (instance == null) {
                synchronized(MoEFireBaseHelper::class.java) {
                    if (instance == null) instance = MoEFireBaseHelper()
                }
            }
            return instance as MoEFireBaseHelper
        }
    }

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        try {
            val repository = RepositoryProvider.getRepository(context)
            // When the SDK is disabled, the payload is dropped without reaching PushHelper.
            if (!repository.getDeviceInfo().isSdkEnabled) {
                SdkLogger.verbose("$tag passPushPayload() : SDK disabled")
                return
            }
            PushHelper.getInstance().handleMapPayload(context, payload)
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag passPushPayload() : Exception: ", e)
        }
    }
}
