/*
 * Callback that gets the job's context, possibly null, when a job completes.
 */
package job

import sdk.data.JobContext

interface JobListener {
    fun jobComplete(jobContext: JobContext?)
}
