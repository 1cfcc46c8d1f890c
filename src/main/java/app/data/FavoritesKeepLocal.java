package app.data;

import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Combines local and API favourites for a zip.
 */
public final class FavoritesKeepLocal implements BiFunction {
    public static final FavoritesKeepLocal INSTANCE = new FavoritesKeepLocal();

    @Override
    public final Object apply(Object o, Object o1) {
        // Only the first argument affects the result; the second is read and discarded.
        List favorites = (List) o;
        List favouritesFromApi = (List) o1;
        // Favourites from the API are ignored; the local list is kept
        return favorites;
    }
}
