/*
 * Continuation that ignores its Void input, starts the manager's cleanup, and chains
 * ResetContinuation on the manager's executor after that cleanup completes.
 */
package app.config.proto;

public final class ResetHandler implements Function {
    public final ResetManager manager;

    public ResetHandler(ResetManager manager) {
        this.manager = manager;
    }

    @Override
    public final FutureResult then(Object obj) {
        ResetManager manager = this.manager;
        Void unused = (Void) obj;
        return FutureUtils.transformAsync(manager.cleanup.start(), new ResetContinuation(manager), manager.executor);
    }
}
