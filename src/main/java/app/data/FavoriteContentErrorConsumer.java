package app.data;

import c0.a.a;

import io.reactivex.functions.Consumer;

/**
 * Logs errors from observing favorite content; stateless, so a single shared instance is used.
 */
public final class FavoriteContentErrorConsumer implements Consumer {
    public static final FavoriteContentErrorConsumer INSTANCE = new FavoriteContentErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        a.d.e(throwable, "observeFavoriteContentByChildId()", new Object[0]);
    }
}
