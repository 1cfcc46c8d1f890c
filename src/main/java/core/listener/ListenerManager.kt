/*
 * Process-wide holder of one lifecycle listener, which can be set and read from any thread.
 */
package core.listener

/**
 * The listener for the SDK's app-open and logout callbacks: the cards module's, once it is set up.
 */
class ListenerManager private constructor() {

    @JvmField
    @Volatile
    var lifecycleListener: LifecycleListener? = null

    companion object {
        @Volatile
        private var instance: ListenerManager? = null

        @JvmStatic
        fun getInstance(): ListenerManager =
            instance ?: synchronized(ListenerManager::class.java) {
                // Checked again under the lock so that two first callers share one instance.
                instance ?: ListenerManager().also { instance = it }
            }
    }
}
