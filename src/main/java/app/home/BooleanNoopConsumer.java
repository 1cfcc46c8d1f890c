/*
 * Shared stateless Consumer that does nothing with each value.
 */
package app.home;

public final class BooleanNoopConsumer implements io.reactivex.functions.Consumer {
    public static final BooleanNoopConsumer INSTANCE = new BooleanNoopConsumer();

    @Override
    public final void accept(Object value) {
    }
}
