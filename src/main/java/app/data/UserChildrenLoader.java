/*
 * Replaces an incoming user with the remote service's getUser call for that user's id, so a
 * flatMap continues with the remote result. Only the id is read from the input.
 */
package app.data;

import com.ralrorix.core.domain.model.User;

public final class UserChildrenLoader implements io.reactivex.functions.Function {

    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl dataRepositoryImpl = this.repository;
        User user = (User) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositoryImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "it");
        return dataRepositoryImpl.cdsService.getUser(user.getId());
    }

    public UserChildrenLoader(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
