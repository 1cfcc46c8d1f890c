/*
 * Future that runs a task as a Runnable, records any throwable as this future's exception, and
 * then rethrows it.
 */
package app.config.proto;

import logger.Logger;

import java.util.Objects;

public final class RunnableTaskFuture extends BaseTaskFuture<Void> implements Runnable {

    public final Runnable task;

    public RunnableTaskFuture(Runnable task) {
        Objects.requireNonNull(task);
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable throwable) {
            this.setException(throwable);
            Object sentinel = ErrorSupport.SENTINEL;
            if (throwable instanceof RuntimeException) {
                // RuntimeExceptions and Errors are rethrown unchanged; other throwables, which run
                // cannot declare, are wrapped in RuntimeException.
                throw (RuntimeException) throwable;
            } else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw new RuntimeException(throwable);
            }
        }
    }

    @Override
    public final String pendingDescription() {
        String taskAsString = String.valueOf(this.task);
        int length = taskAsString.length();
        // The capacity is the task text plus the seven characters of "task=[" and "]"; example:
        // task text "T" gives "task=[T]".
        StringBuilder builder = new StringBuilder(length + 7);
        return Logger.joinTriple(builder, "task=[", taskAsString, "]");
    }
}
