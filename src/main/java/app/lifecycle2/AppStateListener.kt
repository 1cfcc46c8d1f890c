/*
 * Callback for the app moving to background; the default implementation does nothing.
 */
package app.lifecycle2

import android.content.Context

interface AppStateListener {

    fun goingToBackground(context: Context) {}
}
