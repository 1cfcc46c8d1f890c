/*
 * Callbacks for app open and logout, each given a Context.
 */
package core.listener

import android.content.Context

interface  LifecycleListener{
    fun onAppOpen(context: Context)
     fun onLogout(context: Context)
}
