/*
 * Rx Function over a User that picks the active child and marks it. It looks for the child whose
 * id equals the stored active child id, falls back to the first child's id or "default", then sets
 * each child's active flag by comparing it against the chosen id, changing the user's children in
 * place.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

import java.util.Iterator;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the active child on the user, searching children for the stored active child id.
 */
public final class UserActiveChildSelector implements Function {
    public final DataRepositoryImpl repository;

    public UserActiveChildSelector(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        User user = (User) obj;
        // Read afresh on each apply; a null stored id matches only a child whose id is also null.
        String activeChildId = repository.preferences.getActiveChildId();
        Iterator<Child> iterator = user.getChildren().iterator();
        Child activeChild;
        // Stops at the first child whose id matches; null when none does.
        do {
            if (!iterator.hasNext()) {
                activeChild = null;
                break;
            }
            activeChild = iterator.next();
        } while (!Intrinsics.areEqual(activeChild.getId(), activeChildId));
        // Without a matching stored child, fall back to a child from the list or "default"
        if (activeChild == null) {
            // The stored id matched no child, so the id comes from CollectionsKt.firstOrNull on the children list,
            // or "default" when that gives null or has no id.
            Child child = kotlin.collections.CollectionsKt.firstOrNull(user.getChildren());
            if (child != null) {
                activeChildId = child.getId();
                if (activeChildId == null) {
                    activeChildId = "default";
                }
            } else {
                activeChildId = "default";
            }
        }
        // Exactly the chosen child ends up active, or none if the id is "default" and no child has
        // that id.
        for (Child child : user.getChildren()) {
            // Stored id x with children c1 and c2: the fallback takes c1, so c1 turns active and
            // c2 inactive.
            child.setActive(Intrinsics.areEqual(child.getId(), activeChildId));
        }
        return user;
    }
}
