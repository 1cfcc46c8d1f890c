/*
 * Error consumer that logs a stream failure with its stack trace through Timber at error level. It
 * does not rethrow, so the stream ends quietly.
 */
package app.learningpath.progress;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ListeningErrorLogger implements Consumer {
    public static final ListeningErrorLogger INSTANCE = new ListeningErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th, "error while listening Node", new Object[0]);
    }
}
