/*
 * Function that ignores its input and returns the future produced when the owner's transformer is
 * given the stored task and executor.
 */
package app.config.proto;

import java.util.concurrent.Executor;

public final class ExecutorTaskHandler implements Function {
    public final Function task;
    public final Executor executor;
    public final Owner owner;

    public ExecutorTaskHandler(Owner owner, Function task, Executor executor) {
        this.owner = owner;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final TaskFuture handle(Object obj) {
        // The cast throws ClassCastException if the owner's transformer is not a
        // FutureTransformer.
        return ((FutureTransformer) owner.transformer).transform(task, executor, null);
    }
}
