/*
 * Logs daily-challenge loading errors through Timber with a fixed message. A single shared
 * instance serves every subscription.
 */
package app.home.callbacks;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class DailyChallengeErrorLogger implements Consumer {
    public static final DailyChallengeErrorLogger INSTANCE = new DailyChallengeErrorLogger();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Timber.e(throwable, "error while gettingDailyChallengeCompleted");
    }
}
