/*
 * Shared consumer that logs a throwable from fetching child favorites through Timber at error
 * priority with a fixed message.
 */
package app.home.song;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ChildFavoritesErrorLogger implements Consumer {
    public static final ChildFavoritesErrorLogger INSTANCE = new ChildFavoritesErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while fetching child favorites", new Object[0]);
    }
}
