/*
 * Declares callbacks for app open, logout and showing a trigger for an optional event.
 */
package app.trigger

import android.content.Context
import sdk.data.Event

internal interface TriggerListener {
    fun onAppOpen(context: Context)
    fun onLogout(context: Context)
    fun showTrigger(context: Context, event: Event?)
}
