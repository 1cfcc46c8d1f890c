/*
 * Shared error handler for the payment-data deletion in PaymentVerifiedConsumer; the failure is
 * dropped without logging.
 */
package app.splash;

public final class ErrorNoOpConsumerE implements io.reactivex.functions.Consumer {
    public static final ErrorNoOpConsumerE INSTANCE = new ErrorNoOpConsumerE();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
