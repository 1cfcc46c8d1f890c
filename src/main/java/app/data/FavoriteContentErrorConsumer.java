/*
 * Logs a received throwable at error level together with the fixed text
 * "observeFavoriteContentByChildId()", so the entry names that lookup.
 */
package app.data;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class FavoriteContentErrorConsumer implements Consumer {
    public static final FavoriteContentErrorConsumer INSTANCE = new FavoriteContentErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Timber.e(throwable, "observeFavoriteContentByChildId()", new Object[0]);
    }
}
