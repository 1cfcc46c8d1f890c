package app.home;

import com.ralrorix.core.domain.model.User;

import java.util.List;

/**
 * BiFunction that attaches the children list to the user and returns that same User instance.
 */
public final class UserChildrenMerger implements io.reactivex.functions.BiFunction {
    public static final UserChildrenMerger INSTANCE = new UserChildrenMerger();

    @Override
    public final Object apply(Object userValue, Object childrenValue) {
        User user = (User) userValue;
        List children = (List) childrenValue;
        // The user is mutated in place rather than copied, so any other holder of this User sees
        // the new children.
        user.setChildren(children);
        return user;
    }
}
