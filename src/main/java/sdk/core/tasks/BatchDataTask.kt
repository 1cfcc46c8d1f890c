/*
 * Background task that batches stored data, resets the attribute counter and, if sending is
 * enabled, starts a SendInteractionDataTask; failures are logged and not thrown.
 */
package sdk.core.tasks

import android.content.Context
import app.config.util.AttributeHandlerHolder
import logger.SdkLogger
import sdk.data.JobContext
import app.task.base.BaseTask
import app.task.base.TaskManager
import app.task.base.TaskResult

internal class BatchDataTask(
    context: Context,
    private val sendEnabled: Boolean,
    private val jobInfo: JobContext?,
    private val mode: Int
) : BaseTask(context) {
    private val tag = "Core_BatchDataTask"

    override fun isBackground(): Boolean {
        return true
    }

    /**
     * TaskExecutionRunnable reports this tag to TaskManager.onTaskCompleted when execution ends.
     */
    override fun getTaskTag(): String {
        return "BATCH_DATA"
    }

    override fun execute(): TaskResult {
        try {
            SdkLogger.verbose("$tag execute() : executing task")
            DataBatcher.getInstance().batchData(context)

            // Batched data has been collected, so the attribute counter starts over.
            AttributeHandlerHolder.getAttributeHandler(context).attributeCount = 0

            // The send task is started only after batching and the reset have returned; jobInfo
            // and mode pass through unchanged.
            if (sendEnabled) {
                TaskManager.getInstance().startTask(SendInteractionDataTask(context, jobInfo, mode))
            }
            SdkLogger.verbose("$tag execute() : completed task")
        } catch (e: Exception) {
            // If batching or the reset throws, startTask is skipped, so no send happens.
            SdkLogger.errorWithThrowable("$tag execute() : ", e)
        }
        // The inherited taskResult is returned whether or not an error occurred.
        return taskResult
    }
}
