/*
 * Lazily created process-wide singleton. Its volatile listener field lets the trigger module
 * register from one thread while readers on another thread see it, and each setListener replaces
 * the previous listener.
 */
package app.trigger

import android.content.Context

/**
 * Holds the real-time trigger module's listener once the module registered it.
 */
internal class TriggerManager private constructor() {

    @Volatile
    private var listener: TriggerListener? = null

    fun setListener(listener: TriggerListener) {
        this.listener = listener
    }

    /** The module's listener, or null while no trigger module is set up. */
    fun getListener(context: Context): TriggerListener? = listener

    companion object {
        @Volatile
        private var instance: TriggerManager? = null

        @JvmStatic
        fun getInstance(): TriggerManager =
            instance ?: synchronized(TriggerManager::class.java) {
                // The second check inside the lock stops two threads from each creating an
                // instance.
                instance ?: TriggerManager().also { instance = it }
            }
    }
}
