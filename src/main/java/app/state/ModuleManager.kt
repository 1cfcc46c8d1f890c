/*
 * Keeps one process-wide holder for a single AppStateListener; setting the listener again replaces
 * the earlier one.
 */
package app.state

/**
 * The SDK's optional modules that want to hear of the app state: their listener, if one registered.
 */
internal class ModuleManager private constructor() {

    var appStateListener: AppStateListener? = null

    companion object {
        @Volatile
        private var instance: ModuleManager? = null

        /**
         * Built once under the class lock, and the volatile field lets other threads see the
         * instance.
         */
        @JvmStatic
        fun getInstance(): ModuleManager =
            instance ?: synchronized(ModuleManager::class.java) {
                instance ?: ModuleManager().also { instance = it }
            }
    }
}
