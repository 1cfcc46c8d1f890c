/*
 * Shared stateless RxJava error Consumer that logs each received Throwable through Timber at error
 * level with a fixed message about incrementing stars earned.
 */
package app.mirorix.listeners;

public final class StarsErrorLogger implements io.reactivex.functions.Consumer {
    public static final app.mirorix.listeners.StarsErrorLogger INSTANCE = new StarsErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        timber.log.Timber.e(throwable, "Error while incrementing stars earned", new Object[0]);
    }
}
