/*
 * Throwable consumer that drops every error silently. The shared INSTANCE avoids creating a new
 * handler each time.
 */
package app.payment.viewmodel;

public final class NoOpErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    public NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
