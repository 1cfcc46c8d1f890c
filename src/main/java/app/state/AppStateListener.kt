package app.state

import android.content.Context

/**
 * Internal Interface, notifies the app state
 */
internal interface AppStateListener {
    /**
     * Called with a context when the app moves to the background.
     */
    fun onAppBackground(context: Context)
}
