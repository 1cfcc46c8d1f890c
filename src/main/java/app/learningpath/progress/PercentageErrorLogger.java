/*
 * Logs failures from marking a completion percentage through Timber at error level, with the stack
 * trace. The error is not rethrown, so the stream simply ends.
 */
package app.learningpath.progress;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class PercentageErrorLogger implements Consumer {
    public static final PercentageErrorLogger INSTANCE = new PercentageErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th, "error while marking percentage completed", new Object[0]);
    }
}
