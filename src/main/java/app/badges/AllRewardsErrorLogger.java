/*
 * Shared stateless RxJava error consumer that logs a failure to fetch all rewards through Timber.
 */
package app.badges;

public final class AllRewardsErrorLogger
implements io.reactivex.functions.Consumer {
    public static final AllRewardsErrorLogger instance = new AllRewardsErrorLogger();

    @Override
    public final void accept(Object object) {
        Throwable it = (Throwable)object;
        timber.log.Timber.e(it, "Failed to get all rewards", new Object[0]);
    }
}
