/*
 * Stateless shared consumer that logs a throwable from the child-favorites fetch at error priority
 * through Timber, with a fixed message and no format arguments.
 */
package app.home.song;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ChildFavoritesDebugErrorLogger implements Consumer {
    public static final ChildFavoritesDebugErrorLogger INSTANCE = new ChildFavoritesDebugErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th, "error while fetching child favorites", new Object[0]);
    }
}
