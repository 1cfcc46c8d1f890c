package app.data;

import java.util.List;

/**
 * Discards the incoming list and returns the captured favorites.
 */
public final class FavoritesPassthrough implements w.c.y.i {
    public final List favorites;

    @Override
    public final Object apply(Object obj) {
        List $favorites = this.favorites;
        j.z.c.i.e($favorites, "$favorites");
        j.z.c.i.e((List) obj, "it");
        return $favorites;
    }

    public FavoritesPassthrough(List list) {
        this.favorites = list;
    }
}
