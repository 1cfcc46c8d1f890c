/*
 * Logs any stream failure with its stack trace through Timber at error level. It uses the same
 * message as ListeningErrorLogger and does not rethrow.
 */
package app.learningpath.progress;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class NodeErrorLogger implements Consumer {
    public static final NodeErrorLogger INSTANCE = new NodeErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th, "error while listening Node", new Object[0]);
    }
}
