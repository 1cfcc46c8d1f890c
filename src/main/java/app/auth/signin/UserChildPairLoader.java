/*
 * For a user, loads that user's children from the local database and maps them with
 * UserChildPairMapper into a pair of the user id and the first child's id. A user with no children
 * makes the Single fail.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UserChildPairLoader implements Function<User, io.reactivex.SingleSource<kotlin.Pair<String, String>>> {
    public final AuthRepositoryImpl repository;

    public UserChildPairLoader(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final io.reactivex.SingleSource<kotlin.Pair<String, String>> apply(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        return this.repository.databaseManager.getChildrenByUser(user.getId()).map(new UserChildPairMapper(user));
    }
}
