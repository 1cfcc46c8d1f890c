/*
 * Shared stateless RxJava error consumer that logs a failure to load the badges description config
 * through Timber.
 */
package app.badges;

public final class BadgesDescriptionErrorLogger
implements io.reactivex.functions.Consumer {
    public static final BadgesDescriptionErrorLogger instance = new BadgesDescriptionErrorLogger();

    @Override
    public final void accept(Object object) {
        Throwable it = (Throwable)object;
        timber.log.Timber.e(it, "Failed to get badges description config", new Object[0]);
    }
}
