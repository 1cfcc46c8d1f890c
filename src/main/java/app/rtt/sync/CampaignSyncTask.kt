/*
 * Syncs campaigns as a background task: it reuses the CampaignRepository held in ControllerHolder,
 * creating and publishing one under a lock when none is held, then calls its syncCampaigns and
 * completes the optional job. Any exception is logged and the task still returns result.
 */
package app.rtt.sync

import android.content.Context
import api.trigger.ApiManager
import api.trigger.ApiUtils
import app.config.SdkConfig
import app.rtt.sync.local.PersistentStore
import app.rtt.trigger.ControllerHolder
import app.task.base.BaseTask
import app.task.base.TaskResult
import logger.SdkLogger
import sdk.data.JobContext

class CampaignSyncTask(context: Context, private val job: JobContext?) :
    BaseTask(context) {

    private val logTag = "RTT_1.1.00_CampaignSyncTask"

    override fun execute(): TaskResult {
        try {
            SdkLogger.verbose("$logTag execute() : Executing Task")
            var repository: CampaignRepository? = ControllerHolder.controller
            if (repository == null) {
                // Checked again inside the lock so that concurrent tasks end up sharing a single
                // repository instead of each creating its own.
                synchronized(ControllerHolder::class.java) {
                    repository = ControllerHolder.controller
                    if (repository == null) {
                        repository = CampaignRepository(
                            ApiManager(ApiUtils()),
                            PersistentStore(context, SdkConfig.getConfig()), CampaignCache(),
                            SdkConfig.getConfig()
                        )
                    }

                    ControllerHolder.controller = repository
                }
            }
            repository?.syncCampaigns()

            // Skipped when anything above throws, so the job is marked complete only after the
            // sync call has returned.
            job?.let { it.task.jobComplete(it) }

            SdkLogger.verbose("$logTag execute() : Completed Task")
        } catch (e: Exception) {
            SdkLogger.error("$logTag execute() : $e")
        }
        return result
    }

    override fun isBackground(): Boolean = true

    override fun getTaskName(): String = "RTT_CAMPAIGN_SYNC"
}
