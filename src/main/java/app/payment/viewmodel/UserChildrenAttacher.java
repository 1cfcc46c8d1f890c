/*
 * Sets the received children list on the user captured at construction and returns that same user
 * object, so the mapped stream emits the updated user.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import java.util.List;

import io.reactivex.functions.Function;

public final class UserChildrenAttacher implements Function {
    public final User $user;

    public UserChildrenAttacher(User user) {
        this.$user = user;
    }

    @Override
    public final Object apply(Object obj) {
        User user = this.$user;
        List list = (List) obj;
        user.setChildren(list);
        return user;
    }
}
