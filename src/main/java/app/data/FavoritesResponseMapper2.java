/*
 * Pulls the entity id of each favourite out of a GenericCDSResponse. If the response has no data,
 * or its data has no userFavorites, the result is an empty list instead of null.
 */
package app.data;

import com.ralrorix.core.GetFavoritesResponse;
import com.ralrorix.core.domain.model.FavoriteRequestResponse;
import com.ralrorix.core.domain.model.GenericCDSResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesResponseMapper2 implements Function<GenericCDSResponse<GetFavoritesResponse>, List<? extends String>> {
    public static final FavoritesResponseMapper2 INSTANCE = new FavoritesResponseMapper2();

    public FavoritesResponseMapper2() {
    }

    public final List<String> apply(GenericCDSResponse<GetFavoritesResponse> it) {
        Iterable<FavoriteRequestResponse> iterable;
        ArrayList list;
        Intrinsics.checkNotNullParameter(it, "it");
        List result = null;
        GetFavoritesResponse userFavoriteResponse = (GetFavoritesResponse) it.getData();
        // Both the data and the favourites list may be null. Either null skips the loop and leaves
        // result null, which the check below turns into an empty list.
        if (!(userFavoriteResponse == null || (iterable = userFavoriteResponse.getUserFavorites()) == null)) {
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // The ids keep the response's order, so favourites with ids "x" then "y" yield ["x",
            // "y"]. Entity ids are copied as they are, without a null check.
            for (FavoriteRequestResponse item : iterable) {
                list.add(item.getEntityId());
            }
            Collection collection = list;
            result = (List) collection;
        }
        if (result == null) {
            return CollectionsKt.emptyList();
        }
        return result;
    }
}
