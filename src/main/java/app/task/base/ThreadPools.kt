/*
 * Holds two executors: an unbounded cached pool for parallel work and a single-thread executor.
 */
package app.task.base

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class ThreadPools {
    val cachedExecutor: ExecutorService = Executors.newCachedThreadPool()
    /**
     * Tasks submitted here run one at a time, in the order they were submitted.
     */
    val singleExecutor: ExecutorService = Executors.newSingleThreadExecutor()
}
