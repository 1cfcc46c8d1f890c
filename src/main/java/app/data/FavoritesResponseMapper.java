/*
 * Reduces a favorites response to the list of favorite entity ids, in the order the response lists
 * them.
 */
package app.data;

import com.ralrorix.core.GetFavoritesResponse;
import com.ralrorix.core.domain.model.FavoriteRequestResponse;
import com.ralrorix.core.domain.model.GenericCDSResponse;

import java.util.ArrayList;

import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;
import io.reactivex.plugins.RxJavaPlugins;

public final class FavoritesResponseMapper implements Function {
    public static final FavoritesResponseMapper INSTANCE = new FavoritesResponseMapper();

    @Override
    public final Object apply(Object obj) {
        GenericCDSResponse response = (GenericCDSResponse) obj;
        GetFavoritesResponse data = (GetFavoritesResponse) response.getData();
        Object result = null;
        // A missing data object or a missing favorites list both leave result null, which becomes
        // an empty list at the end.
        if (data != null) {
            Iterable userFavorites = data.getUserFavorites();
            if (userFavorites != null) {
                // Presized to the favorites count when it is a collection; e.g. three favorites
                // produce a three-id list.
                ArrayList entityIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userFavorites, 10));
                result = entityIds;
                for (FavoriteRequestResponse favorite : (Iterable<FavoriteRequestResponse>) userFavorites) {
                    entityIds.add(favorite.getEntityId());
                }
            }
        }
        // Callers therefore never receive null, only a list that may be empty.
        return result == null ? EmptyList.INSTANCE : result;
    }
}
