/*
 * Counts the activities that are started and not yet stopped, so it can tell when the app comes to
 * the foreground (the count goes from 0 to 1) and when no started activity is left (it returns to
 * 0). Each start and stop is passed to InAppManager. A start also queues an ActivityStartTask and
 * logs the intent's extras. Both callbacks do nothing while the remote config is disabled, and
 * they log exceptions instead of throwing them.
 */
package app.lifecycle

import android.app.Activity
import android.content.Context
import app.config.SdkConfig
import app.inapp.InAppManager
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider
import app.store.ServiceLocator
import app.task.base.TaskManager
import app.sdk.core.internal.utils.StringUtils
import java.util.Objects
import logger.SdkLogger

class ActivityLifecycleHandler {
    /**
     * Changes only while the remote config is enabled; zero means no activity is currently
     * started.
     */
    private var activityCount = 0

    fun onStart(activity: Activity) {
        try {
            if (!RemoteConfigProvider.config.isEnabled) {
                return
            }

            // This is the first start after none, so stale config is checked before this activity
            // is counted.
            if (activityCount == 0) {
                val applicationContext = activity.applicationContext
                refreshStaleConfig(applicationContext)
                Objects.requireNonNull(SdkConfig.getInstance())
            }
            // The count goes up after the zero check, so that check sees the state from before
            // this activity.
            activityCount++

            SdkLogger.verbose("Core_ActivityLifecycleHandler onStart()" +
                " : Activity Start: ${activity.javaClass.name}")
            InAppManager.getInstance().onStart(activity)
            TaskManager.getInstance().submit(ActivityStartTask(activity))
            StringUtils.logBundle("Core_ActivityLifecycleHandler",
                activity.intent?.extras)
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("Core_ActivityLifecycleHandler onStart() : ",
                e)
        }
    }

    fun onStop(activity: Activity) {
        try {
            if (!RemoteConfigProvider.config.isEnabled) {
                return
            }

            // The count goes down before the log line, so the logged counter already leaves out
            // the stopped activity.
            activityCount--
            InAppManager.getInstance().onStop(activity)
            SdkLogger.verbose("Core_ActivityLifecycleHandler onStop()" +
                " : Activity Counter: $activityCount")
            SdkLogger.verbose("Core_ActivityLifecycleHandler onStop()" +
                " : Activity Stopped: ${activity.javaClass.name}")
            if (activityCount == 0) {
                Objects.requireNonNull(SdkConfig.getInstance())
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("Core_ActivityLifecycleHandler" +
                " onStop() : ", e)
        }
    }

    /**
     * Example: with a last sync at 1,000,000 ms and a current time of 4,700,000 ms, 4,600,000 is
     * less than 4,700,000, so storage is marked stale.
     */
    fun refreshStaleConfig(context: Context) {
        val config = SdkConfig.getInstance()
        val engine = ServiceLocator.getCoreEngine(context, config)
        // Last sync is older than one hour.
        if (engine.lastSyncTime() + 3600000L < System.currentTimeMillis()) {
            engine.storage.markStale(true)
        }
    }
}
