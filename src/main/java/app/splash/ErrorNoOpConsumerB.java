/*
 * Shared error handler for the subscription-signature check in PaymentVerifyConsumer; the failure
 * is dropped without logging.
 */
package app.splash;

public final class ErrorNoOpConsumerB implements io.reactivex.functions.Consumer {
    public static final ErrorNoOpConsumerB INSTANCE = new ErrorNoOpConsumerB();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
