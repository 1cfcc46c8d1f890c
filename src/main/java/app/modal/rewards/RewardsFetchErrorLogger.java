/*
 * Logs a received Throwable and its stack trace at error level, reported as a failure to get the
 * available rewards.
 */
package app.modal.rewards;

import io.reactivex.functions.Consumer;

public final class RewardsFetchErrorLogger implements Consumer{
    public static final RewardsFetchErrorLogger INSTANCE = new RewardsFetchErrorLogger();
    @Override
    public final void accept(Object value){
        timber.log.Timber.e((Throwable) value,"error while getting available rewards", new Object[0]);
    }

}
