/*
 * Error consumer that logs the Throwable through Timber under the observeFavoriteSongByChildId
 * tag. It does nothing else with the error.
 */
package app.data;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class FavoriteObserveErrorLogger<T> implements Consumer<Throwable> {
    public static final FavoriteObserveErrorLogger INSTANCE = new FavoriteObserveErrorLogger();

    public FavoriteObserveErrorLogger() {
    }

    public final void accept(Throwable it) {
        Timber.e(it, "observeFavoriteSongByChildId()", new Object[0]);
    }
}
