/*
 * Keeps one shared StoreManager that holds a set of string keys and a lazily filled SdkInstance
 * cache, which is read from PushUtils.getAppVersionMeta on the first getCache call.
 */
package app.store

import android.content.Context
import app.config.PushUtils
import sdk.data.SdkInstance

internal class StoreManager {

    @JvmField
    val keys = HashSet<String>()
    var cache : SdkInstance? = null

    fun getCache(context: Context): SdkInstance {
        if(cache == null) {
            synchronized(StoreManager::class.java) {
                // Runs only while the cache is null, so later calls return the stored instance and
                // ignore their context.
                cache = PushUtils.getAppVersionMeta(context)
            }
        }
        return cache!!
    }

    companion object {
        private var instance: StoreManager? = null

        @JvmStatic
        fun getInstance(): StoreManager {
            if (instance == null) {
                synchronized(StoreManager::class.java) {
                    instance = StoreManager()
                }
            }
            return instance!!
        }
    }
}
