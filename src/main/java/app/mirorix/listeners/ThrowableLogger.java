/*
 * Shared stateless RxJava Consumer that logs each received Throwable through Timber at error level
 * with no extra message.
 */
package app.mirorix.listeners;

public final class ThrowableLogger implements io.reactivex.functions.Consumer {
    public static final app.mirorix.listeners.ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        timber.log.Timber.e(throwable);
    }
}
