package app.config.util

import android.content.Context
import app.config.ListenerHub
import app.config.SdkConfig
import app.store.ServiceLocator
import app.task.base.TaskManager
import app.trigger.TriggerManager
import com.moengage.core.MoEngage
import core.listener.ListenerManager
import logger.SdkLogger
import sdk.core.tasks.BatchDataTask

/**
 * What the SDK does when the app goes to the background (tell its listeners, batch and send the
 * tracked data) and when the user is logged out (forget the user, tell the modules and the app).
 */
class AppCloseController private constructor(private val context: Context) {
    private val tag = "Core_AppCloseController"

    fun onAppClose() {
        MoEngage.isForeground = false
        for (listener in ArrayList(ListenerHub.getInstance().listeners)) {
            try {
                listener.goingToBackground(context)
            } catch (e: Exception) {
                SdkLogger.errorWithThrowable("$tag onAppClose() : ", e)
            }
        }
        TaskManager.getInstance().addTask(BatchDataTask(context, true, null, 0))
    }

    /** Logs the user out; [isForced] when the SDK does it itself (the unique id changed). */
    fun forceLogout(isForced: Boolean) {
        SdkLogger.verbose("$tag forceLogout() : Logging out user. Forced: $isForced")
        // What was tracked so far belongs to the user who leaves: it is batched before they go.
        BatchDataTask(context, true, null, 0).execute()
        ServiceLocator.getCoreEngine(context, SdkConfig.getInstance()).storage.clearUserData()
        TriggerManager.getInstance().getListener(context)?.onLogout(context)
        ListenerManager.getInstance().lifecycleListener?.onLogout(context)
    }

    companion object {
        @Volatile
        private var instance: AppCloseController? = null

        @JvmStatic
        fun getInstance(context: Context): AppCloseController =
            instance ?: synchronized(AppCloseController::class.java) {
                instance ?: AppCloseController(context.applicationContext ?: context).also { instance = it }
            }
    }
}
