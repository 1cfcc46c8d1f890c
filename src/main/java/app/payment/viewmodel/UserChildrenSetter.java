/*
 * Sets each emitted children list on one captured user and returns that same user, so every
 * emission mutates one shared object and the last list wins.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import java.util.List;

public final class UserChildrenSetter implements io.reactivex.functions.Function {
    public final User user;

    public UserChildrenSetter(User user) {
        this.user = user;
    }

    @Override
    public final Object apply(Object obj) {
        User user = this.user;
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "$user");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        user.setChildren(it);
        return user;
    }
}
