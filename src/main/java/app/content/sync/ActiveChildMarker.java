/*
 * Marks which of a user's children is active by comparing each child id with the active child id
 * held in preferences. Every non-matching child is set inactive, and the same user is returned.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

public final class ActiveChildMarker implements io.reactivex.functions.Function {
    public final ContentRepository owner;

    public ActiveChildMarker(ContentRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        User user = (User) obj;
        String currentId = this.owner.prefManager.getActiveChildId();
        for (Child child : user.getChildren()) {
            child.setActive(kotlin.jvm.internal.Intrinsics.areEqual(child.getId(), currentId));
        }
        return user;
    }
}
