/*
 * Re-fetches a user from the CDS service by the id of the previous user object and extracts the
 * User from the response with UserExtractor.
 */
package app.data;

import com.ralrorix.core.domain.model.User;

public final class UserSubscriptionLoader implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_fetchUserSubscriptions = this.repository;
        User previousUser = (User) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_fetchUserSubscriptions, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previousUser, "previousUser");
        // Only the previous user's id is used. All other fields come from the fresh response, and
        // fetch errors pass straight through.
        return this_fetchUserSubscriptions.cdsService.getUser(previousUser.getId()).map(UserExtractor.INSTANCE);
    }

    public UserSubscriptionLoader(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
