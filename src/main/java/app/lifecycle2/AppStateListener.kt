package app.lifecycle2

import android.content.Context

interface AppStateListener {

    /**
     * Called on every listener registered with the hub; implementations here must not throw back
     * into the caller, so they catch and log.
     */
    fun goingToBackground2(context: Context) = goingToBackground(context)

    /** The same moment, for listeners that name it so. */
    fun goingToBackground(context: Context) {}
}
