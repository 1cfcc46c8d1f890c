/*
 * Error consumer that swallows any throwable without logging, so a failing stream ends silently.
 * The cast still rejects a value that is not a Throwable.
 */
package app.learningpath.progress;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
