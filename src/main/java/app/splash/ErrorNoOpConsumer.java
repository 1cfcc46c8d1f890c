/*
 * Shared error handler for the recognizer-model download in SplashStartConsumer; the failure is
 * dropped without logging.
 */
package app.splash;

public final class ErrorNoOpConsumer implements io.reactivex.functions.Consumer {
    public static final ErrorNoOpConsumer INSTANCE = new ErrorNoOpConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
