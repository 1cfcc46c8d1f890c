/*
 * Logs errors from loading home items through Timber with a fixed message; a single shared
 * instance is used.
 */
package app.home.callbacks;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class HomeItemsErrorLogger implements Consumer {
    public static final HomeItemsErrorLogger INSTANCE = new HomeItemsErrorLogger();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Timber.e(throwable, "error while getting home items");
    }
}
