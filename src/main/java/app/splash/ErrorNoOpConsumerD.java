/*
 * Shared error handler for the initial-data prefetch in SplashStartConsumer; the failure is
 * dropped without logging.
 */
package app.splash;

public final class ErrorNoOpConsumerD implements io.reactivex.functions.Consumer {
    public static final ErrorNoOpConsumerD INSTANCE = new ErrorNoOpConsumerD();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
