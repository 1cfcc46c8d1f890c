/*
 * Groups yes/no checks on pushes: blocking by remote config, whether an app id is present, whether
 * a payload is silent, and whether it has its message and action fields.
 */
package app.notification

import android.content.Context
import app.config.SdkConfig
import core.internal.utils.MoEUtils
import app.sdk.push.model.Payload
import app.store.ServiceLocator

class PushValidator {

    fun isPushBlocked(context: Context): Boolean {
        val sdkConfig = SdkConfig.getConfig()
        val components = ComponentHolder.getComponents(context, sdkConfig)
        // Returns true only when the repository state is enabled and the core engine's remote
        // config is disabled; every other combination returns false.
        if (components.repository.getState().enabled) {
            val engine = ServiceLocator.getCoreEngine(context, SdkConfig.getConfig())
            if (!engine.getRemoteConfig().enabled) {
                return true
            }
        }

        return false
    }

    fun hasAppIdConfigured(sdkConfig: SdkConfig): Boolean {
        // Any id other than -1 counts as configured.
        return sdkConfig.getPushConfig().meta.id != -1
    }

    fun isSilentNotification(payload: Payload): Boolean {
        return "gcm_silentNotification" == payload.type
    }

    fun hasRequiredFields(payload: Payload): Boolean {
        return !MoEUtils.isNullOrEmpty(payload.messageId) && !MoEUtils.isNullOrEmpty(payload.action.id) && !MoEUtils.isNullOrEmpty(payload.action.name)
    }
}
