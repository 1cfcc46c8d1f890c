/*
 * Keeps one process-wide PushAmp, and in it one PushAmpController. The controller is built lazily
 * over a CampaignRepository that joins the local store, the remote API and the SDK config.
 */
package app.sdk.pushamp.controller

import android.content.Context
import app.config.SdkConfig
import app.pushamp.PushAmpController
import app.pushamp.task.ApiRemoteRepository
import app.repository.CampaignRepository
import app.repository.local.AndroidLocalRepository

/**
 * The push-amp module (missed pushes fetched from the SDK's server): holds its one controller,
 * built on first use over the local store and the server.
 */
class PushAmp private constructor() {

    @Volatile
    private var controller: PushAmpController? = null

    /**
     * Uses double-checked locking on this instance's lock, and only the application context is
     * passed on. Once the controller exists, the context given to later calls is ignored.
     */
    fun getController(context: Context): PushAmpController =
        controller ?: synchronized(this) {
            controller ?: PushAmpController(
                CampaignRepository(
                    AndroidLocalRepository(context.applicationContext, SdkConfig.getInstance()),
                    ApiRemoteRepository(),
                    SdkConfig.getInstance()
                )
            ).also { controller = it }
        }

    companion object {
        @Volatile
        private var instance: PushAmp? = null

        @JvmStatic
        fun getInstance(): PushAmp =
            instance ?: synchronized(PushAmp::class.java) {
                instance ?: PushAmp().also { instance = it }
            }
    }
}
