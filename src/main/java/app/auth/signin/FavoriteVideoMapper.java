/*
 * Turns a list of content items into favourite-video links for one child and hands them to the
 * user repository. It returns whatever that update call returns, so the caller can chain on it.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin;
import com.ralrorix.core.domain.model.Content;

import app.content.repo.UserRepository;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteVideoMapper implements io.reactivex.functions.Function {

    public final AuthRepositoryImpl repository;
    public final String childId;

    public FavoriteVideoMapper(AuthRepositoryImpl repository, String childId) {
        this.repository = repository;
        this.childId = childId;
    }

    @Override
    public final Object apply(final Object o) {
        List<Content> it = (List<Content>) o;
        UserRepository userRepository = repository.databaseManager;

        // Joins keep the list's order. An empty list still triggers an update with no joins, and
        // repeated items give repeated joins.
        ArrayList<ChildFavoriteVideoJoin> joins = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10));
        for (Content content : it) {
            joins.add(new ChildFavoriteVideoJoin(childId, content.getId()));
        }

        return userRepository.updateFavoriteVideos(joins);
    }

}
