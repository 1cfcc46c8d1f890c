/*
 * Shared Consumer that silently drops each error passed to it.
 */
package app.home;

public final class ErrorIgnoreConsumer implements io.reactivex.functions.Consumer {
    public static final ErrorIgnoreConsumer INSTANCE = new ErrorIgnoreConsumer();

    @Override
    public final void accept(Object error) {
    }
}
