/*
 * Bridges a JobScheduler job to the SDK's task queue: the job's parameters and this service travel
 * together in a JobContext to ServerSyncTask, and the job ends only in jobComplete.
 */
package com.moengage.pushamp.internal

import android.app.job.JobParameters
import android.app.job.JobService
import app.pushamp.task.ServerSyncTask
import app.task.base.TaskManager
import job.JobListener
import sdk.data.JobContext

/**
 * The scheduled push-amp sync (scheduled by app.pushamp.PushAmpController when the app goes to the
 * background): it runs the server sync task and finishes the job when the task is done.
 */
class PushAmpSyncJob : JobService(), JobListener {

    override fun onStartJob(params: JobParameters): Boolean {
        TaskManager.getInstance().addTask(ServerSyncTask(applicationContext, false, JobContext(params, this)))
        // True keeps the job running after this returns; it ends when jobComplete calls
        // jobFinished.
        return true
    }

    /**
     * False: a job stopped by the system is not rescheduled.
     */
    override fun onStopJob(params: JobParameters): Boolean = false

    override fun jobComplete(jobContext: JobContext?) {
        // A null context finishes nothing; false asks for no reschedule.
        jobContext?.let { jobFinished(it.jobParameters, false) }
    }
}
