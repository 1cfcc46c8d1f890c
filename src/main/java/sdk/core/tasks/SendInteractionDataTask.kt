/*
 * Background task that sends interaction data for the configured app id and mode, then marks the
 * given job complete; failures are logged and not thrown.
 */
package sdk.core.tasks

import android.content.Context
import app.config.SdkConfig
import logger.SdkLogger
import sdk.data.JobContext
import app.task.base.BaseTask
import app.task.base.TaskResult

/**
 * jobInfo may be null, and then no job is signalled; mode is forwarded to sendInteractionData.
 */
internal class SendInteractionDataTask(
    context: Context,
    private val jobInfo: JobContext?,
    private val mode: Int
) : BaseTask(context) {
    private val tag = "Core_SendInteractionDataTask"

    override fun isBackground(): Boolean {
        return true
    }

    override fun getTaskTag(): String {
        return "SEND_INTERACTION_DATA"
    }

    override fun execute(): TaskResult {
        try {
            SdkLogger.verbose("$tag execute() : Executing Task")
            DataBatcher.getInstance().sendInteractionData(context, SdkConfig.getInstance().appId, mode)

            // jobComplete runs only after sending returns; if sending throws, the job is left
            // uncompleted.
            if (jobInfo != null) {
                SdkLogger.verbose("$tag releaseJobLockIfRequired() : Trying to release job lock.")
                jobInfo.task.jobComplete(jobInfo)
            }

            SdkLogger.verbose("$tag execute() : Task Completed")
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag execute() : ", e)
        }
        // The inherited taskResult is returned even when sending failed.
        return taskResult
    }
}
