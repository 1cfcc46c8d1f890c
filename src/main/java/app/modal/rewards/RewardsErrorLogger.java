/*
 * Logs a received Throwable with its stack trace at error level, reported as a failure to update
 * available rewards.
 */
package app.modal.rewards;

import io.reactivex.functions.Consumer;

public final class RewardsErrorLogger implements Consumer{
    public static final RewardsErrorLogger INSTANCE = new RewardsErrorLogger();
    @Override
    public final void accept(Object value){
        timber.log.Timber.e((Throwable) value,"error while updating available rewards", new Object[0]);
    }
}
