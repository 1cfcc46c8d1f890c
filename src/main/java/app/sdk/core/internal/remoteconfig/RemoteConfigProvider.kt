/*
 * Process-wide holder of the RemoteConfig in force. Every accessor returns the same volatile
 * field, and loadConfig swaps that field for a copy parsed from storage.
 */
package app.sdk.core.internal.remoteconfig

import android.content.Context
import app.config.SdkConfig
import app.store.prefs.PreferenceStore
import logger.SdkLogger
import org.json.JSONObject

/**
 * Holds the account configuration in force. It starts with the defaults; [loadConfig] reads the
 * configuration stored on the device (preference "remote_configuration", JSON).
 */
object RemoteConfigProvider {
    private const val TAG = "Core_RemoteConfigProvider"
    private const val KEY = "remote_configuration"

    @JvmField
    @Volatile
    var config: RemoteConfig = RemoteConfig()

    @JvmField
    val instance: RemoteConfigProvider = this

    val remoteConfig: RemoteConfig
        /**
         * Renamed on the JVM, because the default getter name would clash with getRemoteConfig().
         */
        @JvmName("remoteConfigValue")
        get() = config

    fun getConfig(): RemoteConfig = config

    @JvmStatic
    fun getRemoteConfig(): RemoteConfig = config

    /** Reads the stored configuration; without one (or with a broken one) the defaults stay. */
    @JvmStatic
    fun loadConfig(context: Context) {
        try {
            val stored = PreferenceStore(context, SdkConfig.getInstance()).getString(KEY, null)
            if (!stored.isNullOrEmpty()) {
                // The whole object is replaced in one write, so readers see either the old config
                // or the new one, never a mix. A parse failure keeps whatever config was in force,
                // which may be one loaded earlier.
                config = RemoteConfig.fromJson(JSONObject(stored))
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$TAG loadConfig() : ", e)
        }
    }
}
