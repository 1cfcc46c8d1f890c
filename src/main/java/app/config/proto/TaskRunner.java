/*
 * Holds, as final fields, the file groups store, the executor and the task scheduler given to its
 * constructor.
 */
package app.config.proto;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskRunner {
    public final TaskScheduler scheduler;
    public final Executor executor;
    public final FileGroupsStore store;

    public TaskRunner(Context context, FileGroupsStore store, ModelResolver resolver, FileStorage storage, EventLogger logger, DownloadMonitor monitor, Maybe<String> maybe, Executor executor, TaskScheduler scheduler) {
        this.store = store;
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
