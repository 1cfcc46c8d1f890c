/*
 * Logs errors from fetching favourites through Timber at error level together with the throwable;
 * one shared stateless instance is reused.
 */
package app.favorites.ui;

import io.reactivex.functions.Consumer;

public final class FavouritesErrorLogger implements Consumer {

    public static final FavouritesErrorLogger instance = new FavouritesErrorLogger();

    @Override
    public void accept(Object t) {
        Throwable throwable = (Throwable) t;
        timber.log.Timber.e(throwable, "error while fetching child favorites", new Object[0]);
    }
}
