package sdk.data;

import android.app.job.JobParameters;

import job.JobListener;

/**
 * Bundles a scheduled job's parameters with its listener; finished is final and set to false, so
 * it always stays false.
 */
public class JobContext {
    public final JobParameters jobParameters;
    public final JobListener task;
    public final boolean finished;

    public JobContext(JobParameters jobParameters, JobListener task) {
        this.jobParameters = jobParameters;
        this.task = task;
        this.finished = false;
    }
}
