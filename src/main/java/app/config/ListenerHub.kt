/*
 * Process-wide holder of registration callbacks and app-state listeners, reached through
 * getInstance.
 */
package app.config

import app.lifecycle2.AppStateListener
import app.lifecycle2.RegistrationCallback

internal class ListenerHub private constructor() {

  val observers = HashSet<RegistrationCallback>()

  val listeners = HashSet<AppStateListener>()

  fun addListener(listener: AppStateListener) {
    listeners.add(listener)
  }

  companion object {
    private var instance: ListenerHub? = null

    @JvmStatic
    fun getInstance(): ListenerHub {
      // The lock is taken only while instance is null, and the second check keeps two threads from
      // each making a hub.
      return instance ?: synchronized(ListenerHub::class.java) {
        val hub = instance ?: ListenerHub()
        instance = hub
        hub
      }
    }
  }
}
