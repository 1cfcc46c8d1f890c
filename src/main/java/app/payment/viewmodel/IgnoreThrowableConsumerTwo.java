/*
 * Shared consumer that swallows any throwable; it does exactly what IgnoreThrowableConsumer does.
 */
package app.payment.viewmodel;

public final class IgnoreThrowableConsumerTwo implements io.reactivex.functions.Consumer<Throwable> {
    public static final IgnoreThrowableConsumerTwo INSTANCE = new IgnoreThrowableConsumerTwo();

    @Override
    public final void accept(Throwable th) {
    }
}
