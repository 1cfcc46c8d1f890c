/*
 * Takes the favorites list for one child and builds one ChildFavoriteVideoJoin per content,
 * pairing the captured child id with the content id. It stores those joins through
 * updateFavoriteVideos. It then maps that result with FavoritesPassthrough, which holds the
 * original favorites list.
 */
package app.data;

import app.content.repo.UserRepository;
import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin;
import com.ralrorix.core.domain.model.Content;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class FavoriteJoinMapper implements Function {
    public final DataRepositoryImpl owner;
    public final String childId;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl owner = this.owner;
        String childId = this.childId;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(childId, "$childId");
        Intrinsics.checkNotNullParameter(list, "favorites");
        UserRepository userRepository = owner.databaseManager;
        // Pre-sized to the list's size. Duplicate contents in the favorites produce duplicate join
        // rows.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Content content = (Content) it.next();
            Timber.d("getFavoritesFromApiAndCache() content is " + content, new Object[0]);
            arrayList.add(new ChildFavoriteVideoJoin(childId, content.getId()));
        }
        // An empty favorites list still calls updateFavoriteVideos, with an empty join list.
        return userRepository.updateFavoriteVideos(arrayList).map(new FavoritesPassthrough(list));
    }

    public FavoriteJoinMapper(DataRepositoryImpl owner, String childId) {
        this.owner = owner;
        this.childId = childId;
    }
}
