/*
 * Gives the id of the user's first child, or an empty string when the user has no children or that
 * child's id is null.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

public final class UserFirstChildId implements io.reactivex.functions.Function {
    public static final UserFirstChildId INSTANCE = new UserFirstChildId();

    public UserFirstChildId() {
    }

    @Override
    public final Object apply(Object obj) {
        User user = (User) obj;
        Child child = kotlin.collections.CollectionsKt.firstOrNull(user.getChildren());
        String id = child == null ? null : child.getId();
        return id == null ? "" : id;
    }
}
