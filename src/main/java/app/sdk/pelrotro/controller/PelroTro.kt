package app.sdk.pelrotro.controller

import android.content.Context
import app.config.SdkConfig
import app.pelrotro.PelroTroController
import app.pelrotro.task.ApiRemoteRepository
import app.repository.CampaignRepository
import app.repository.local.AndroidLocalRepository

/**
 * The push-amp module (missed pushes fetched from the SDK's server): holds its one controller,
 * built on first use over the local store and the server.
 */
class PelroTro private constructor() {

    @Volatile
    private var controller: PelroTroController? = null

    fun getController(context: Context): PelroTroController =
        controller ?: synchronized(this) {
            controller ?: PelroTroController(
                CampaignRepository(
                    AndroidLocalRepository(context.applicationContext, SdkConfig.getInstance()),
                    ApiRemoteRepository(),
                    SdkConfig.getInstance()
                )
            ).also { controller = it }
        }

    companion object {
        @Volatile
        private var instance: PelroTro? = null

        @JvmStatic
        fun getInstance(): PelroTro =
            instance ?: synchronized(PelroTro::class.java) {
                instance ?: PelroTro().also { instance = it }
            }
    }
}
