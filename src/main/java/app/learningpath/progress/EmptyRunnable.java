package app.learningpath.progress;

import io.reactivex.functions.Action;

/**
 * Completion callback with no work to do.
 */
public final class EmptyRunnable implements Action {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Nothing to do on completion.
    }
}
