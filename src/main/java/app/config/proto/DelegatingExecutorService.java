/*
 * Adapts an ExecutorService into an AbstractExecutorService that also implements CallableExecutor.
 * Lifecycle and execute calls go straight to the wrapped service. The inherited submit machinery
 * builds its futures through the two newTaskFor overrides, so submitted work always comes back as
 * a TaskFuture.
 */
package app.config.proto;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements CallableExecutor {
  public final ExecutorService delegate;

	@Override
  public final void execute(Runnable runnable) {
    this.delegate.execute(runnable);
  }

	@Override
  public final void shutdown() {
    this.delegate.shutdown();
  }

	@Override
  public final List<Runnable> shutdownNow() {
		return this.delegate.shutdownNow();
  }

	@Override
  public final boolean isShutdown() {
		return this.delegate.isShutdown();
  }

	@Override
  public final boolean isTerminated() {
		return this.delegate.isTerminated();
  }

	@Override
  public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
		return this.delegate.awaitTermination(j, timeUnit);
  }

	@Override
	public final PendingResult submitCallable(Callable callable) {
		// super.submit obtains its future from newTaskFor below, so the cast relies on TaskFuture
		// being a PendingResult.
		return (PendingResult) super.submit(callable);
	}

	@Override
	public final String toString() {
		String serviceText = super.toString();
		String delegateText = String.valueOf(this.delegate);
		int length = String.valueOf(serviceText).length();
		// Capacity is the two texts plus 2 for the brackets; e.g. "Svc" and "pool" give 3 + 2 + 4
		// = 9 for "Svc[pool]".
		StringBuilder sb = new StringBuilder(length + 2 + delegateText.length());
		sb.append(serviceText);
		sb.append("[");
		sb.append(delegateText);
		sb.append("]");
		return sb.toString();
	}

	@Override
	public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
		// The Runnable becomes a Callable that returns obj when run, so both overloads produce the
		// same future type.
		return new TaskFuture<>(Executors.callable(runnable, obj));
	}

	@Override
	public final RunnableFuture newTaskFor(Callable callable) {
		return new TaskFuture<>(callable);
	}

  public DelegatingExecutorService(ExecutorService executorService) {
    // A null delegate fails here with NullPointerException rather than on the first forwarded
    // call.
    Objects.requireNonNull(executorService);
    this.delegate = executorService;
  }
}
