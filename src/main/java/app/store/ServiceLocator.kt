package app.store

import android.content.Context
import app.config.SdkConfig
import app.storage.db.ConfigStorage
import app.storage.events.ApiRequestConfig
import app.storage.events.ApiRequestHandler
import app.store.core.Analytics
import app.store.db.InteractionRepository
import app.store.prefs.PreferenceStore

/**
 * To manage the creation of SDK wide components
 *
 * */
internal object ServiceLocator {

    private var preferenceStore: PreferenceStore? = null
    @JvmField var coreEngine: Analytics? = null
    private var repository: InteractionRepository? = null

    @JvmStatic
    fun getCoreEngine(context: Context, config: SdkConfig): Analytics {
        // Checked again inside the lock through the elvis operator, so at most one Analytics is
        // created even when several threads race past the outer check.
        if (coreEngine == null) {
            synchronized(ServiceLocator::class.java) {
                // Context and config from the first call are kept; later calls with different
                // arguments get the same engine.
                coreEngine = coreEngine ?: analytics ?: Analytics(
                    ApiRequestHandler(
                        ApiRequestConfig()
                    ), ConfigStorage(context, config), config
                )
            }
        }
        return coreEngine!!
    }

    /**
     * The core engine as SDK tasks publish it when they create it themselves; [getCoreEngine] takes
     * it up when [coreEngine] is not set yet.
     */
    @JvmField
    var analytics: Analytics? = null

    /** The SDK's own preferences ("pref_moe"), made on first use. */
    @JvmStatic
    fun getPreferenceStore(context: Context, config: SdkConfig): PreferenceStore =
        preferenceStore ?: synchronized(ServiceLocator::class.java) {
            preferenceStore ?: PreferenceStore(context.applicationContext, config).also { preferenceStore = it }
        }

    @JvmStatic
    fun getServiceLocator(context: Context, config: SdkConfig): Analytics = getCoreEngine(context, config)

    /** The core engine under the name the analytics session manager (app.analytics2) asks for it. */
    @JvmStatic
    fun getInstance(context: Context, config: SdkConfig): Analytics = getCoreEngine(context, config)
}
