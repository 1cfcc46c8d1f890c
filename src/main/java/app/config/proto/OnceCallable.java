/*
 * Wraps a callable so that only the first caller to move the shared state from NOT_RUN to STARTED
 * runs the delegate; every later call gets a NotStartedFuture.
 */
package app.config.proto;

import java.util.concurrent.ExecutionException;

public final class OnceCallable implements TaskCallable {

    public final StateReference state;
    public final TaskCallable delegate;

    public OnceCallable(StateReference state, TaskCallable delegate) {
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public final TaskFuture call() throws ParseException, ExecutionException {
        if (!this.state.compareAndSet(CallState.NOT_RUN, CallState.STARTED)) {
            return new NotStartedFuture<>();
        }
        return this.delegate.call();
    }

    @Override
    public final String toString() {
        // Delegates, so the wrapper prints as the wrapped task.
        return this.delegate.toString();
    }
}
