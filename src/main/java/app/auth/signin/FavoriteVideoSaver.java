/*
 * Records content items as favorites of the captured user's first child. One join row per item is
 * saved through the database manager, and the original content list is then passed on through
 * ContentReplacer.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin;
import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.User;

import app.content.repo.UserRepository;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteVideoSaver implements Function<List<Content>, io.reactivex.SingleSource<List<Content>>> {
    public final User user;
    public final AuthRepositoryImpl repository;

    public FavoriteVideoSaver(User user, AuthRepositoryImpl authRepositoryImpl) {
        this.user = user;
        this.repository = authRepositoryImpl;
    }

    @Override
    public final io.reactivex.SingleSource<List<Content>> apply(final List<Content> list) {
        Intrinsics.checkNotNullParameter(list, "content");
        // first throws when the user has no children, before any save is attempted.
        String id = CollectionsKt.first(this.user.getChildren()).getId();
        UserRepository userRepository = this.repository.databaseManager;
        ArrayList<ChildFavoriteVideoJoin> favoriteJoins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Content content : list) {
            // Example: three items give three joins, each pairing the same child id with one
            // content id.
            favoriteJoins.add(new ChildFavoriteVideoJoin(id, content.getId()));
        }
        return userRepository.saveFavoriteVideos(favoriteJoins).map(new ContentReplacer(list));
    }
}
