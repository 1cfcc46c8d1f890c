/*
 * Background task that hands a push payload to the push processor's handler when it is asked to
 * show it, and reports a task result.
 */
package app.notification.action

import android.content.Context
import android.os.Bundle
import app.sdk.push.PushProcessor
import app.task.base.BaseTask
import app.task.base.TaskResult

/**
 * Runs a push action off the main thread; "SHOW_NOTIFICATION" shows the push.
 */
class PushAction(context: Context, private val action: String, private val payload: Bundle) : BaseTask(context) {

    override fun execute(): TaskResult {
        // Any other action leaves result as it was and returns it unchanged.
        if (action == "SHOW_NOTIFICATION") {
            PushProcessor.getInstance().handler.handlePayload(context, payload)
            result.success = true
        }
        return result
    }

    override fun isBackground(): Boolean = true

    /**
     * For example, the action "SHOW_NOTIFICATION" gives the name "PUSH_BASE_SHOW_NOTIFICATION".
     */
    override fun getTaskName(): String = "PUSH_BASE_$action"
}
