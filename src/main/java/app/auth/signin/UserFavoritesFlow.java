/*
 * Builds a Single for the favorites of a user's first child, of type "content", from the data
 * source. It chains FavoriteIdExtractor, ChildrenByIdFilter, ChildrenSaver and
 * FavoriteVideoMapper, then maps through ListPresenceTrue. Any error in that chain becomes false.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

import app.animation.ViewExtensionsKt;

public final class UserFavoritesFlow implements io.reactivex.functions.Function<Object, io.reactivex.SingleSource<Boolean>> {
    public final /* synthetic */ AuthRepositoryImpl repository;
    public final /* synthetic */ User user;

    public UserFavoritesFlow(AuthRepositoryImpl authRepositoryImpl, User user) {
        this.repository = authRepositoryImpl;
        this.user = user;
    }

    @Override // io.reactivex.functions.Function
    public final io.reactivex.SingleSource<Boolean> apply(Object obj) {
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        User user = this.user;
        String id = user.getId();
        // first throws for a user with no children. Because this runs in apply, before
        // onErrorReturn wraps the chain, that error is not mapped to false.
        String childId = kotlin.collections.CollectionsKt.first(user.getChildren()).getId();
        // Fetches the favorites, loads and saves their content, then links it to the child
        io.reactivex.Single favoriteVideoMapper = authRepositoryImpl.dataSource.getFavorites(id, childId, "content", null, null).map(FavoriteIdExtractor.INSTANCE).flatMap(new ChildrenByIdFilter(authRepositoryImpl)).flatMap(new ChildrenSaver(authRepositoryImpl)).flatMap(new FavoriteVideoMapper(authRepositoryImpl, childId));
        // onErrorReturn covers every step built above, so a failure anywhere yields false instead
        // of an error.
        return favoriteVideoMapper.map(ListPresenceTrue.INSTANCE).onErrorReturn(ThrowableToFalseC.INSTANCE);
    }
}
