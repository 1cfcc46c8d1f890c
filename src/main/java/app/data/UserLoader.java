/*
 * Takes a User and saves it through the owner's databaseManager. Only after that save succeeds
 * does it continue with UserChildrenSetter2 and then ProgressMerger2, both given the same user and
 * repository. A failed save skips both steps.
 */
package app.data;

import com.ralrorix.core.domain.model.User;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UserLoader implements Function {
    public final DataRepositoryImpl owner;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl owner = this.owner;
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(user, "user");
        return owner.databaseManager.saveUser(user).flatMap(new UserChildrenSetter2(user, owner)).flatMap(new ProgressMerger2(user, owner));
    }

    public UserLoader(DataRepositoryImpl dataRepositoryImpl) {
        this.owner = dataRepositoryImpl;
    }
}
