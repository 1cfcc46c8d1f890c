/*
 * Process-wide singleton, created lazily with double-checked locking. Tagged tasks are guarded by
 * runningTags: addTask claims the tag, run picks a pool by isBackground, and the runnable releases
 * the tag through onTaskCompleted. execute and submit skip the tag set entirely.
 */
package app.task.base;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import logger.SdkLogger;

/**
 * Runs the SDK's work off the calling thread: background tasks and listeners on a pool, the other
 * tasks one at a time in the order given. {@link #addTask}/{@link #startTask} skip a task while
 * another with the same tag still runs; {@link #submit} always runs it.
 */
public final class TaskManager {
    private static final String TAG = "Core_TaskManager";
    /**
     * Volatile, so a thread that sees a non-null instance also sees it fully constructed.
     */
    private static volatile TaskManager instance;

    private final ThreadPools pools = new ThreadPools();
    private final Set<String> runningTags = Collections.synchronizedSet(new HashSet<String>());

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    /** Runs the listener's onComplete on the pool. */
    public void execute(TaskListener listener) {
        try {
            // Exceptions from submitting, such as a rejected task, are logged and never reach the
            // caller.
            pools.getCachedExecutor().submit(new AsyncHandler(pools, listener));
        } catch (Exception e) {
            SdkLogger.errorWithThrowable(TAG + " execute() : ", e);
        }
    }

    /** Runs the task, whatever else runs. */
    public void execute(Task task) {
        submit(task);
    }

    /** Runs the task, whatever else runs. */
    public void submit(Task task) {
        run(new TaskExecutionRunnable(task), task);
    }

    /** Runs the task unless one with its tag is running; true when it was started. */
    public boolean addTask(Task task) {
        // add is atomic on the synchronized set, so two threads with the same tag cannot both get
        // past this check. The tag stays claimed until onTaskCompleted removes it.
        if (!runningTags.add(task.getTaskTag())) {
            SdkLogger.verbose(TAG + " addTask() : Task already running: " + task.getTaskTag());
            return false;
        }
        run(new TaskRunnable(task), task);
        return true;
    }

    public boolean startTask(Task task) {
        return addTask(task);
    }

    /** Called by the runnables when a task has finished. */
    public void onTaskCompleted(String tag) {
        runningTags.remove(tag);
    }

    private void run(Runnable runnable, Task task) {
        try {
            if (task.isBackground()) {
                pools.getCachedExecutor().submit(runnable);
            } else {
                pools.getSingleExecutor().submit(runnable);
            }
        } catch (Exception e) {
            // Releases the tag when submission fails, so a later addTask with that tag can run
            // instead of being refused for good.
            runningTags.remove(task.getTaskTag());
            SdkLogger.errorWithThrowable(TAG + " run() : ", e);
        }
    }
}
