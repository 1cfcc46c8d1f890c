/*
 * Stateless Boolean consumer with an empty accept, shared through INSTANCE wherever results are
 * ignored.
 */
package app.payment.viewmodel;

public final class NoOpBooleanConsumer implements io.reactivex.functions.Consumer<Boolean> {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    public NoOpBooleanConsumer() {
    }

    @Override
    public final void accept(Boolean bool) {
    }
}
