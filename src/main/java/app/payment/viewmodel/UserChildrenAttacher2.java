/*
 * Mapping function that sets the emitted list as the children of the captured User and returns
 * that same User, so the stream moves from a list to the updated user. The User is changed in
 * place, and a null list or user throws before any change.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import java.util.List;

public final class UserChildrenAttacher2 implements io.reactivex.functions.Function {
    public final /* synthetic */ User $user;

    public UserChildrenAttacher2(User user) {
        this.$user = user;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.$user, "$user");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        this.$user.setChildren(list);
        return this.$user;
    }
}
