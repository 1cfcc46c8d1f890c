/*
 * Lets at most two tasks run on a delegate executor at once and queues the rest in FIFO order
 * under one lock. Each task is wrapped in a DrainTask. drainNext passes a slot on to the next
 * queued runnable, or frees the slot when the queue is empty.
 */
package app.config.proto;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ThrottlingExecutor implements Executor {
    public final Executor delegate;
    public final Queue<Runnable> pending = new ArrayDeque();
    /**
     * Slots in use, from 0 to 2; read and changed only while holding lock.
     */
    public int activeCount = 0;
    public final Object lock = new Object();

    public ThrottlingExecutor(Executor executor, int i) {
        this.delegate = executor;
    }

    public static void drainNext(ThrottlingExecutor throttlingExecutor) {
        Runnable poll;
        synchronized (throttlingExecutor.lock) {
            poll = throttlingExecutor.pending.poll();
            // When the queue is empty, the slot is freed instead of passed on.
            if (poll == null) {
                throttlingExecutor.activeCount--;
                return;
            }
        }
        try {
            // On success activeCount is left as it is, because the queued runnable takes over the
            // same slot.
            throttlingExecutor.delegate.execute(new DrainTask(throttlingExecutor, poll));
        } catch (RejectedExecutionException e) {
            // If the delegate rejects the task, the runnable is logged and dropped and its slot is
            // freed.
            Log.e("ThrottlingExecutor", String.format("Task submission failed: %s", poll), e);
            synchronized (throttlingExecutor.lock) {
                throttlingExecutor.activeCount--;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        // At most two tasks are handed to the delegate at once; the rest wait in the queue
        synchronized (this.lock) {
            int i = this.activeCount;
            if (i >= 2) {
                this.pending.add(runnable);
                return;
            }
            // The slot is reserved inside the lock, but the delegate is called after the lock is
            // released, so the lock is never held during the delegate's execute.
            this.activeCount = i + 1;
        }
        try {
            this.delegate.execute(new DrainTask(this, runnable));
        } catch (Throwable th) {
            // A failed submit gives back the reserved slot before rethrowing, so activeCount does
            // not stay too high.
            synchronized (this.lock) {
                this.activeCount--;
            }
            throw th;
        }
    }
}
