/*
 * Shared stateless Consumer that drops each value passed to it.
 */
package app.home;

public final class BooleanIgnoreConsumer implements io.reactivex.functions.Consumer {
    public static final BooleanIgnoreConsumer INSTANCE = new BooleanIgnoreConsumer();

    @Override
    public final void accept(Object value) {
    }
}
