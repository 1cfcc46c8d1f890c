/*
 * Chooses between a remote content fetch and an empty result based on whether the incoming local
 * list is empty.
 */
package app.data;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.collections.EmptyList;

public final class FavoritesFetchIfEmpty implements Function {
    public final DataRepositoryImpl repository;
    public final String userId;
    public final String childId;

    public FavoritesFetchIfEmpty(DataRepositoryImpl dataRepositoryImpl, String userId, String childId) {
        this.repository = dataRepositoryImpl;
        this.userId = userId;
        this.childId = childId;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Single single;
        // Only an empty local list triggers a remote fetch
        if (list.isEmpty()) {
            // Fetches filtered content of type "content" for the stored user and child, passing
            // null as the third argument.
            single = repository.fetchFilteredContent(userId, childId, null, "content");
        } else {
            // When local data already exists, downstream receives an empty list rather than the
            // existing items.
            single = new SingleJust<>(EmptyList.INSTANCE);
        }
        return single;
    }
}
