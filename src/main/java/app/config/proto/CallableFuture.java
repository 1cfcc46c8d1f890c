/*
 * Aggregate result whose completion work runs as a separate task. Each constructor wraps either a
 * Callable or an AsyncTask in a task bound to this future and an executor, then calls start.
 * runTask hands that task to its executor, onCompletion interrupts it, and release drops the
 * inputs and, when called with 1, the task as well.
 */
package app.config.proto;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class CallableFuture<V> extends AggregateResult<Object, V> {
  public AbstractTask<?> task;

	@Override
  public final void runTask() {
    // Read once into a local so the null check and the use see the same task even if release
    // clears the field.
    AbstractTask<?> task = this.task;
    if (task != null) {
      try {
				task.executor.execute(task);
      } catch (RejectedExecutionException e) {
				// If the executor refuses the task, the failure goes to the task's owner instead
				// of being thrown to the caller.
				task.owner.fail(e);
      }
    }
  }

	@Override
  public final void onCompletion() {
    InterruptibleTask interruptibleTask = task;
    if (interruptibleTask != null) {
      interruptibleTask.interruptTask();
    }
  }

	@Override
  public final void release(int i) {
    this.inputs = null;
    // Only 1 clears the task; any other value keeps it so it can still be run or interrupted.
    if (i == 1) {
      this.task = null;
    }
  }

  public CallableFuture(ImmutableCollection<? extends PendingResult<?>> collection, boolean z, Executor executor, Callable<V> callable) {
    super(collection, z);
    this.task = new CallableTask(this, callable, executor);
    start();
  }

  public CallableFuture(ImmutableCollection<? extends PendingResult<?>> collection, boolean z, Executor executor, AsyncTask<V> asyncTask) {
    super(collection, z);
    this.task = new AsyncCallableTask(this, asyncTask, executor);
    start();
  }
}
