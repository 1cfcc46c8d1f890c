/*
 * Runs a Callable as a FutureTask and lets callers attach listeners, each with its executor.
 * FutureTask calls done once the task completes, fails or is cancelled, and done runs every
 * listener. Guava's ExecutionList runs any listener added after that point immediately.
 */
package app.config.proto;

import com.google.common.util.concurrent.ExecutionList;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** A task that is also its own result: its listeners run when it finishes. */
public class TaskFuture<V> extends FutureTask<V> implements PendingResult<V> {
    private final ExecutionList listeners = new ExecutionList();

    public TaskFuture(Callable<V> callable) {
        super(callable);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        listeners.add(listener, executor);
    }

    @Override
    protected void done() {
        listeners.execute();
    }
}
