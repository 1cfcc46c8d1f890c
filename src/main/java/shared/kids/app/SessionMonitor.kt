/*
 * Process-wide registry of session-end listeners, kept in insertion order with no duplicates.
 * HomeSessionCallback fires it on the main thread.
 */
package shared.kids.app

/**
 * Tells the screens that listen that the session on this device is ending, so they can close.
 * Screens listen while they are started.
 */
object SessionMonitor {

    interface Listener {
        fun onSessionEnding()
    }

    private val listeners = LinkedHashSet<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** The session on this device is ending: every listener is told. */
    fun onSessionEnding() {
        // Iterates a copy, so a listener may remove itself while it is being told.
        listeners.toList().forEach { it.onSessionEnding() }
    }
}
