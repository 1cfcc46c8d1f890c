/*
 * Ignores the incoming list and emits the favorites list captured at construction.
 */
package app.data;

import java.util.List;

public final class FavoritesPassthrough implements io.reactivex.functions.Function {
    public final List favorites;

    @Override
    public final Object apply(Object obj) {
        List $favorites = this.favorites;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($favorites, "$favorites");
        // The incoming list only needs to be non-null. Its contents are discarded.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        return $favorites;
    }

    public FavoritesPassthrough(List list) {
        this.favorites = list;
    }
}
