/*
 * Shared stateless RxJava error consumer that logs a failed fetch of the user's rewards through
 * Timber.
 */
package app.badges;

public final class UserRewardsErrorLogger
implements io.reactivex.functions.Consumer {
    public static final UserRewardsErrorLogger instance = new UserRewardsErrorLogger();

    @Override
    public final void accept(Object object) {
        Throwable it = (Throwable)object;
        timber.log.Timber.e(it, "Failed to get rewards for the user", new Object[0]);
    }
}
