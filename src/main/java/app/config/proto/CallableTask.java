/*
 * Runs a Callable as an AbstractTask: compute calls it, describe uses its toString, and setResult
 * passes the value to the CallableFuture given at construction.
 */
package app.config.proto;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableTask extends AbstractTask {
    public final Callable callable;
    public final CallableFuture future;

    public CallableTask(CallableFuture callableFuture, Callable callable, Executor executor) {
        super(callableFuture, executor);
        this.future = callableFuture;
        // A null callable fails construction only after the superclass constructor has already
        // run.
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    @Override
    public final Object compute() throws Exception {
        return this.callable.call();
    }

    @Override
    public final String describe() {
        return this.callable.toString();
    }

    @Override
    public final void setResult(Object obj) {
        this.future.setValue(obj);
    }
}
