/*
 * Shared consumer that logs a throwable from loading new albums through Timber at error priority
 * with a fixed message.
 */
package app.home.song;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class NewAlbumsErrorLogger implements Consumer {
    public static final NewAlbumsErrorLogger INSTANCE = new NewAlbumsErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while getting new albums", new Object[0]);
    }
}
