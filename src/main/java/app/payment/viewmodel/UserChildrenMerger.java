/*
 * Combines a user with a list of children by setting the list on that user and returning the same
 * instance, so the incoming user object is changed in place.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import java.util.List;

public final class UserChildrenMerger implements io.reactivex.functions.BiFunction {
    public static final UserChildrenMerger INSTANCE = new UserChildrenMerger();

    @Override
    public final Object apply(Object obj, Object obj2) {
        User user = (User) obj;
        List children = (List) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(children, "children");
        user.setChildren(children);
        return user;
    }
}
