/*
 * Loads a user's children from the local database by user id and pairs the user with that full
 * list, so later steps get both in one value.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserFetcher implements Function<User, Object> {
    public final AuthRepositoryImpl repository;

    public UserFetcher(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final Object apply(final User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // The inner mapper captures the final user parameter; an empty child list is passed on as
        // it is.
        return this.repository.databaseManager.getChildrenByUser(user.getId()).map(new Function<List<Child>, Pair<User, List<Child>>>() {
            @Override
            public final Pair<User, List<Child>> apply(List<Child> list) {
                Intrinsics.checkNotNullParameter(list, "it");
                return new Pair<>(user, list);
            }
        });
    }
}
