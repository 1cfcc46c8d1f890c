/*
 * Each selector owns one fallback thread, and callers that pass their own executor never use it.
 */
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Picks the executor recognition tasks run on: the one the caller asked for, else a shared background thread. */
public final class ExecutorSelector {
    /**
     * A single thread, so fallback tasks run one at a time in submission order.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ink-recognition");
        // Marked as a daemon, so an idle thread does not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    });

    public Executor executorFor(Executor requested) {
        return requested != null ? requested : background;
    }
}
