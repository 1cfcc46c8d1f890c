/*
 * Shared error handler for the order payment-signature check in PaymentVerifyConsumer; the failure
 * is dropped without logging.
 */
package app.splash;

public final class ErrorNoOpConsumerC implements io.reactivex.functions.Consumer {
    public static final ErrorNoOpConsumerC INSTANCE = new ErrorNoOpConsumerC();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
