/*
 * Shared consumer that swallows any throwable it is given; nothing is logged or rethrown here.
 */
package app.payment.viewmodel;

public final class IgnoreThrowableConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public static final IgnoreThrowableConsumer INSTANCE = new IgnoreThrowableConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
