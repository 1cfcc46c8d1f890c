/*
 * RxJava error consumer that logs the received throwable through Timber at error level with a
 * fixed child-favourites message; INSTANCE is shared because it holds no state.
 */
package app.home.adapter;

import io.reactivex.functions.Consumer;

public final class ChildFavoritesErrorLogger implements Consumer {
    public static final ChildFavoritesErrorLogger INSTANCE = new ChildFavoritesErrorLogger();

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        timber.log.Timber.e(throwable, "error while fetching child favorites", new Object[0]);
    }
}
