/*
 * Logs errors from fetching a child's favourites through Timber at error level, attaching the
 * throwable; one shared stateless instance is reused.
 */
package app.favorites.ui;

import io.reactivex.functions.Consumer;

public final class ChildFavouritesFetchErrorLogger implements Consumer {

    public static final ChildFavouritesFetchErrorLogger instance
            = new ChildFavouritesFetchErrorLogger();

    @Override
    public void accept(Object t) {
        Throwable throwable = (Throwable) t;
        timber.log.Timber.e(throwable, "error while fetching child favorites", new Object[0]);
    }
}
