/*
 * Logs failed badge-category loads through Timber at error level with the throwable; it is
 * stateless, so one shared instance is reused.
 */
package app.favorites.ui;

import io.reactivex.functions.Consumer;

public final class BadgesErrorLogger implements Consumer {

    public static final BadgesErrorLogger instance = new BadgesErrorLogger();

    @Override
    public void accept(Object t) {
        Throwable throwable = (Throwable) t;
        timber.log.Timber.e(throwable, "Failed to get badges categories", new Object[0]);
    }
}
