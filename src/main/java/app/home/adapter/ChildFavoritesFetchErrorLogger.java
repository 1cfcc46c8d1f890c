/*
 * RxJava error consumer that logs the throwable through Timber at error level with the
 * child-favourites fetch message; one stateless INSTANCE serves all callers.
 */
package app.home.adapter;

import io.reactivex.functions.Consumer;

public final class ChildFavoritesFetchErrorLogger implements Consumer {
    public static final ChildFavoritesFetchErrorLogger INSTANCE = new ChildFavoritesFetchErrorLogger();

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        timber.log.Timber.e(throwable, "error while fetching child favorites", new Object[0]);
    }
}
