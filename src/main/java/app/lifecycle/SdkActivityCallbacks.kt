/*
 * Tracks the app's visible activities for the SDK with a started counter. The first start of a
 * visit marks the app as foreground and submits the app-open task. The stop that brings the
 * counter back to zero submits the app-close task. Every start and stop is also passed by
 * reflection to an optional handler, created once per instance. init registers one instance on the
 * Application.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.task.base.TaskManager
import com.moengage.core.MoEngage
import logger.SdkLogger

/**
 * Follows the app's activities for the SDK: the first start of a visit is the app's open
 * ([AppOpenTask]), the last stop its close ([AppCloseTask]); each start and stop goes on to the
 * SDK's per-activity handler (ActivityLifecycleHandler) when it is part of the app.
 */
internal class SdkActivityCallbacks(private val context: Context) : Application.ActivityLifecycleCallbacks {
    private val tag = "Core_SdkActivityCallbacks"
    private var started = 0
    /**
     * Any failure, such as a missing class or no usable no-argument constructor, leaves this null,
     * and forward then does nothing.
     */
    private val activityHandler: Any? = try {
        Class.forName(ACTIVITY_HANDLER).getDeclaredConstructor().newInstance()
    } catch (e: Exception) {
        SdkLogger.verbose("$tag : No per-activity handler.")
        null
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment means only the step from 0 to 1 opens the app; a second activity starting
        // over the first does not.
        if (started++ == 0) {
            MoEngage.isForeground = true
            TaskManager.getInstance().submit(AppOpenTask(context))
        }
        // Forwarded after the open task is submitted on start, but before the close task on stop.
        forward("onStart", activity)
    }

    override fun onActivityStopped(activity: Activity) {
        forward("onStop", activity)
        // The started > 0 guard keeps an unmatched stop, e.g. for an activity started before
        // registration, from pushing the counter below zero.
        if (started > 0 && --started == 0) {
            TaskManager.getInstance().submit(AppCloseTask(context))
        }
    }

    private fun forward(method: String, activity: Activity) {
        val handler = activityHandler ?: return
        try {
            // getMethod finds only a public method taking exactly one Activity; a missing method,
            // or an exception inside it, is logged and not rethrown.
            handler.javaClass.getMethod(method, Activity::class.java).invoke(handler, activity)
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag $method() : ", e)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val ACTIVITY_HANDLER = "app.lifecycle.ActivityLifecycleHandler"

        /** Starts following the app's activities. */
        @JvmStatic
        fun init(context: Context) {
            (context.applicationContext as? Application)
                ?.registerActivityLifecycleCallbacks(SdkActivityCallbacks(context.applicationContext))
        }
    }
}
