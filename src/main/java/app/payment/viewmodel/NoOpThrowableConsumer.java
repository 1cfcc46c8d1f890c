/*
 * Throwable consumer with an empty accept, so errors routed to it are swallowed. It is shared
 * through its single INSTANCE.
 */
package app.payment.viewmodel;

public final class NoOpThrowableConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public static final NoOpThrowableConsumer INSTANCE = new NoOpThrowableConsumer();

    public NoOpThrowableConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
