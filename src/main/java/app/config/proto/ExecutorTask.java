/*
 * Holds a task and an executor, both required to be non-null at construction. run clears both
 * references.
 */
package app.config.proto;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorTask<T> implements Runnable
{
    public ExecutorTask(ResultSupplier<T> task, Executor executor) {
        // A null task or executor throws NullPointerException here, before the corresponding field
        // is assigned.
        Objects.requireNonNull(task);
        this.task = task;
        Objects.requireNonNull(executor);
        this.executor = executor;
    }
    public Executor executor;
    public ResultSupplier<T> task;

    @Override
    public final void run() {
        task = null;
        executor = null;
    }
}
