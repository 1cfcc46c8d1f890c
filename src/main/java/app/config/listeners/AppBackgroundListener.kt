/*
 * Implementers write only onAppBackground.
 */
package app.config.listeners

import android.content.Context
import app.lifecycle2.AppStateListener

/**
 * An [AppStateListener] that names the move to the background [onAppBackground].
 */
interface AppBackgroundListener : AppStateListener {
    fun onAppBackground(context: Context)

    /**
     * The context is passed through unchanged.
     */
    override fun goingToBackground(context: Context) = onAppBackground(context)
}
