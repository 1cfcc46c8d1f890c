/*
 * Singleton RxJava error consumer that writes an error-level Timber entry for each Throwable it
 * receives.
 */
package app.audio.player;

public final class LogErrorConsumer implements io.reactivex.functions.Consumer {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        timber.log.Timber.e("", new Object[0]);
    }
}
