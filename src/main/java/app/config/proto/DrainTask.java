/*
 * Wraps a task so that the executor's queue keeps moving after the task finishes.
 */
package app.config.proto;

/** Runs one task of a {@link ThrottlingExecutor}, then hands the executor's next waiting task on. */
public final class DrainTask implements Runnable {
    public final ThrottlingExecutor executor;
    public final Runnable task;

    public DrainTask(ThrottlingExecutor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        // The finally block hands on the next task even when this one throws, so one failing task
        // cannot stall the queue.
        try {
            task.run();
        } finally {
            ThrottlingExecutor.drainNext(executor);
        }
    }
}
