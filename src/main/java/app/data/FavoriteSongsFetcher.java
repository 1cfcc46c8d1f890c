/*
 * Fetches a child's favorite songs from the remote service when the locally held list is empty,
 * and otherwise emits an empty list.
 */
package app.data;

import java.util.List;

import app.animation.ViewExtensionsKt;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.collections.EmptyList;
import app.favorites.ui.FavouritesErrorLogger;

public final class FavoriteSongsFetcher implements Function {
    public final DataRepositoryImpl repository;
    public final String userId;
    public final String childId;

    public FavoriteSongsFetcher(DataRepositoryImpl dataRepositoryImpl, String userId, String childId) {
        this.repository = dataRepositoryImpl;
        this.userId = userId;
        this.childId = childId;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Single single;
        // Only an empty local list triggers a remote fetch, which is then cached
        if (list.isEmpty()) {
            // Stage order: remote favorites of type "song" are requested, errors logged, the
            // response reduced to entity ids, then passed through batching, saving and
            // child-favorite mapping in turn; a failure at any stage fails the result.
            single = repository.cdsService.getFavorites(userId, childId, "song", null, null)
                    .doOnError(FavouritesErrorLogger.instance)
                    .map(FavoritesResponseMapper.INSTANCE)
                    .flatMap(new BatchedListMapper(repository))
                    .flatMap(new ListSaver(repository))
                    .flatMap(new ChildFavoritesMapper(repository, childId));
        } else {
            // A non-empty local list means nothing new is emitted, not the local items themselves.
            single = new SingleJust<>(EmptyList.INSTANCE);
        }
        return single;
    }
}
