/*
 * Hands a JobScheduler job to RttController's queue inside a JobContext that also carries this
 * service as the listener, and ends the job in jobComplete.
 */
package com.moengage.rtt.internal

import android.app.job.JobParameters
import android.app.job.JobService
import app.rtt.trigger.RttController
import job.JobListener
import sdk.data.JobContext

/**
 * The scheduled sync of the trigger campaigns (scheduled by [RttController] when the app goes to
 * the background): it runs the sync task and finishes the job when the task is done.
 */
class RttSyncJob : JobService(), JobListener {

    override fun onStartJob(params: JobParameters): Boolean {
        RttController.instance.enqueueTask(applicationContext, JobContext(params, this))
        // True: the job stays running until jobComplete calls jobFinished.
        return true
    }

    /**
     * No reschedule when the system stops it.
     */
    override fun onStopJob(params: JobParameters): Boolean = false

    override fun jobComplete(jobContext: JobContext?) {
        // Nothing to finish for a null context.
        jobContext?.let { jobFinished(it.jobParameters, false) }
    }
}
