/*
 * Task named APP_CLOSE that runs AppCloseController's app-close handling with the task's context
 * and reports false from isBackground. Any exception is logged, and the task returns its result
 * either way.
 */
package app.lifecycle

import android.content.Context
import app.config.util.AppCloseController
import app.task.base.BaseTask
import app.task.base.TaskResult
import logger.SdkLogger

internal class AppCloseTask(context: Context) : BaseTask(context) {
    private val tag = "Core_AppCloseTask"

    override fun isBackground(): Boolean {
        return false
    }

    override fun getTaskName(): String {
        return "APP_CLOSE"
    }

    override fun execute(): TaskResult {
        try {
            SdkLogger.verbose("$tag execute() : Executing.")
            AppCloseController.getInstance(context).onAppClose()
            SdkLogger.verbose("$tag execute() : Completed.")
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag execute() : Exception: ", e)
        }
        // The result is inherited from BaseTask; nothing in this method sets it.
        return result
    }
}
