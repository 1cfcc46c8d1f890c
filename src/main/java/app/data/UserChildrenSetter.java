/*
 * Combiner that sets the second list as the user's children and returns the same User instance, so
 * the input user is changed in place rather than copied.
 */
package app.data;

import com.ralrorix.core.domain.model.User;
import io.reactivex.functions.BiFunction;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserChildrenSetter implements BiFunction {
    public static final UserChildrenSetter INSTANCE = new UserChildrenSetter();

    @Override
    public final Object apply(Object first, Object second) {
        User user = (User) first;
        List list = (List) second;
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(list, "children");
        user.setChildren(list);
        return user;
    }
}
