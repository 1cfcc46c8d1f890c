/*
 * Presence callback that posts the session-end notice through runOnUiThread, so the listeners,
 * which close screens, run on the main thread. It runs at once when already there.
 */
package shared.kids.app.ui.home

import android.app.Activity
import app.zallenor.listeners.PresenceManager
import shared.kids.app.SessionMonitor

/**
 * Handed to the application while the home screen is in front: when another device closes this
 * device's session, the screens that listen to the session monitor are told, on the main thread.
 */
class HomeSessionCallback(private val activity: Activity) : PresenceManager.SessionListener {
    override fun onSessionClosed() {
        activity.runOnUiThread { SessionMonitor.onSessionEnding() }
    }
}
