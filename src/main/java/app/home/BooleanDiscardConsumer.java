/*
 * Shared stateless Consumer whose accept ignores every value it receives.
 */
package app.home;

public final class BooleanDiscardConsumer implements io.reactivex.functions.Consumer {
    public static final BooleanDiscardConsumer INSTANCE = new BooleanDiscardConsumer();

    @Override
    public final void accept(Object value) {
    }
}
