/*
 * Shared error handler for the payment-data deletion in SubscriptionVerifiedConsumer; the failure
 * is dropped without logging.
 */
package app.splash;

public final class ErrorNoOpConsumerF implements io.reactivex.functions.Consumer {
    public static final ErrorNoOpConsumerF INSTANCE = new ErrorNoOpConsumerF();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
