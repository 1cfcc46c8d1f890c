/*
 * Shared stateless RxJava Consumer whose accept discards every value it receives, so a subscriber
 * can take emissions without acting on them.
 */
package app.mirorix.listeners;

public final class BooleanResultConsumer implements io.reactivex.functions.Consumer {
    public static final app.mirorix.listeners.BooleanResultConsumer INSTANCE = new BooleanResultConsumer();

    @Override
    public final void accept(Object obj) {
        // The result is ignored
    }
}
