/*
 * Shared RxJava error consumer that logs a failed reward-configuration fetch through Timber and
 * otherwise swallows the error.
 */
package app.referral;

import io.reactivex.functions.Consumer;

public final class RewardConfigErrorConsumer implements Consumer {
    public static final RewardConfigErrorConsumer INSTANCE = new RewardConfigErrorConsumer();

    @Override
    public final void accept(Object it) {
        Throwable error = (Throwable) it;
        timber.log.Timber.e(error, "Error while fetching reward configuration", new Object[0]);
    }
}
