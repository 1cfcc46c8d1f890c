/*
 * Saves each content item in the received list as a favorite for the user and the user's first
 * child, with one addFavorite request per item. It reports true when all requests succeed and
 * false when any fails. An empty list makes no requests and still yields true.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

import java.util.List;

public final class UserChildFavoritesMapper implements io.reactivex.functions.Function<Object, io.reactivex.SingleSource<Boolean>> {
    public final /* synthetic */ AuthRepositoryImpl repository;
    public final /* synthetic */ User user;

    public UserChildFavoritesMapper(AuthRepositoryImpl authRepositoryImpl, User user) {
        this.repository = authRepositoryImpl;
        this.user = user;
    }

    @Override // io.reactivex.functions.Function
    public final io.reactivex.SingleSource<Boolean> apply(Object obj) {
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        User user = this.user;
        List list = (List) obj;
        String id = user.getId();
        // first throws when the user has no children. This happens in apply itself, before
        // onErrorReturn is attached, so that error is not turned into false.
        String childId = kotlin.collections.CollectionsKt.first(user.getChildren()).getId();
        return io.reactivex.Observable.fromIterable(list).flatMapSingle(new ContentToFavoriteRequest(id, childId, authRepositoryImpl)).toList().map(ListToTrueB.INSTANCE).onErrorReturn(ThrowableToFalse.INSTANCE);
    }
}
