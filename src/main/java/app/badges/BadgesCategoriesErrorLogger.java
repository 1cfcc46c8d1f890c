/*
 * Shared stateless RxJava error consumer that logs a failed badge-categories fetch through Timber.
 */
package app.badges;

public final class BadgesCategoriesErrorLogger
implements io.reactivex.functions.Consumer {
    public static final BadgesCategoriesErrorLogger instance = new BadgesCategoriesErrorLogger();

    @Override
    public final void accept(Object object) {
        Throwable it = (Throwable)object;
        timber.log.Timber.e(it, "Failed to get badges categories", new Object[0]);
    }
}
