/*
 * Listens for the app going to background and, when remote config enables RTT, schedules a
 * JobScheduler job for RttSyncJob that waits at least the configured sync interval and needs a
 * network connection. enqueueTask is the other entry: under the same config check it queues a
 * CampaignSyncTask on TaskManager. The companion creates the single instance and registers it with
 * ListenerHub when the companion is initialised. isActive and initialised are one stored flag
 * exposed under two names.
 */
package app.rtt.trigger

import android.Manifest
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import app.config.ListenerHub
import app.config.SdkConfig
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider
import app.lifecycle2.AppStateListener
import app.rtt.sync.CampaignSyncTask
import app.task.base.TaskManager
import app.sdk.core.internal.utils.StringUtils
import com.moengage.rtt.internal.RttSyncJob
import logger.SdkLogger
import sdk.data.JobContext
import java.util.Objects

private const val TAG = "RTT_1.1.00_RttController"

class RttController : AppStateListener {

    /**
     * Schedules a campaign sync when the app goes to background.
     */
    override fun goingToBackground(context: Context) {
        try {
            SdkLogger.verbose(TAG.plus(" onAppBackground() : "))
            scheduleFetchIfNeeded(context)
        } catch (e: Exception) {
            SdkLogger.e(TAG.plus(" onAppBackground() : "), e)
        }

    }

    private fun scheduleFetchIfNeeded(context: Context) {
        try {
            // When RTT is turned off remotely, no job is scheduled, so background syncs stop.
            if (!RemoteConfigProvider.instance.getConfig().isRttEnabled) {
                return
            }
            // A null rtt config throws here; the catch below logs it, and no job is scheduled.
            Objects.requireNonNull(SdkConfig.getConfig().rtt)
            val syncInterval = RemoteConfigProvider.instance.getConfig().rttSyncInterval
            scheduleFetchJob(context, syncInterval)
        } catch (e: Exception) {
            SdkLogger.e(TAG.plus(" onAppBackground() : "), e)
        }

    }

    private fun scheduleFetchJob(context: Context, syncInterval: Long) {
        val jobName = ComponentName(context, RttSyncJob::class.java)
        // Because the job id is fixed, each schedule call replaces the pending sync job rather
        // than adding another one.
        val jobBuilder = JobInfo.Builder(91001, jobName)
        jobBuilder.setOverrideDeadline(System.currentTimeMillis() + syncInterval + 3600000L)
        jobBuilder.setMinimumLatency(syncInterval)
        jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        // JobScheduler rejects persisted jobs without RECEIVE_BOOT_COMPLETED, so the job survives
        // a reboot only when the permission is held.
        if (StringUtils.hasPermission(context, Manifest.permission.RECEIVE_BOOT_COMPLETED)) {
            jobBuilder.setPersisted(true)
        }
        val jobScheduler: JobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        SdkLogger.verbose(TAG.plus(" scheduleFetchJob() : Scheduling result: ").plus(jobScheduler.schedule(jobBuilder.build())))
    }

    internal fun enqueueTask(context: Context, jobContext: JobContext) {
        if (!RemoteConfigProvider.instance.getConfig().isRttEnabled) {
            return
        }
        TaskManager.getInstance().addTask(CampaignSyncTask(context, jobContext))
    }

    companion object {
        @JvmField
        var isActive: Boolean = false

        /** Whether campaigns were synced since the process started (the same flag). */
        var initialised: Boolean
            get() = isActive
            set(value) {
                isActive = value
            }

        val instance = RttController()

        init {
            // Registration runs once, when the companion is first initialised, so the listener
            // never receives background events before something touches RttController.
            ListenerHub.getInstance().addListener(instance)
        }
    }
}
