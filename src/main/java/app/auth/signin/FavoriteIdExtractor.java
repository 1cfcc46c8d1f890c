/*
 * Pulls the entity ids out of a favorites response in their original order. It gives null instead
 * of a list when the response has no data or no favorites.
 */
package app.auth.signin;

import com.ralrorix.core.GetFavoritesResponse;
import com.ralrorix.core.domain.model.FavoriteRequestResponse;
import com.ralrorix.core.domain.model.GenericCDSResponse;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FavoriteIdExtractor implements Function<GenericCDSResponse<GetFavoritesResponse>, List<String>> {
    public static final FavoriteIdExtractor INSTANCE = new FavoriteIdExtractor();

    public FavoriteIdExtractor() {
    }

    @Override
    public final List<String> apply(GenericCDSResponse<GetFavoritesResponse> genericCDSResponse) {
        Intrinsics.checkNotNullParameter(genericCDSResponse, "it");
        GetFavoritesResponse data = genericCDSResponse.getData();
        List<String> list = null;
        // Missing data or a missing favorites list leaves the result null; an empty favorites list
        // gives an empty list, not null.
        if (data != null) {
            Iterable userFavorites = data.getUserFavorites();
            if (userFavorites != null) {
                // The new list is presized to the favorites count when that is a collection,
                // otherwise to ten.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(userFavorites, 10));
                Iterator it = userFavorites.iterator();
                while (it.hasNext()) {
                    arrayList.add(((FavoriteRequestResponse) it.next()).getEntityId());
                }
                list = (List) arrayList;
            }
        }
        return list;
    }
}
