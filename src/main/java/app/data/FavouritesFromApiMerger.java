package app.data;

import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Zip combiner returning the local favourites unchanged.
 */
public final class FavouritesFromApiMerger implements BiFunction {
    public static final FavouritesFromApiMerger INSTANCE = new FavouritesFromApiMerger();

    @Override
    public final Object apply(Object o, Object o1) {
        List favorites = (List) o;
        // Only the first argument affects the result; the second is read and discarded.
        List favouritesFromApi = (List) o1;
        // Favourites from the API are ignored; the local list is kept
        return favorites;
    }
}
