package app.learningpath.progress;

import io.reactivex.functions.Action;

/**
 * Completion callback with no work to do.
 */
public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Nothing to do on completion.
    }
}
