package core.listener

/**
 * The app's listener for the SDK's app-open and logout callbacks, if it set one.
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
                instance ?: ListenerManager().also { instance = it }
            }
    }
}
