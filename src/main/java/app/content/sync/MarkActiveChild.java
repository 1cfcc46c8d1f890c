/*
 * Sets the active flag on each of the user's children. The flag is true only where the child's id
 * equals the active child id stored in the preference manager, and false for every other child.
 * The same User object is returned.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

public final class MarkActiveChild implements io.reactivex.functions.Function {
    public final ContentRepository repository;

    public MarkActiveChild(ContentRepository contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        User user = (User) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "it");
        String activeChildId = contentRepository.prefManager.getActiveChildId();
        for (Child child : user.getChildren()) {
            // areEqual is null-safe. When no active id is stored, a child with a non-null id is
            // set inactive and a child with a null id is set active.
            child.setActive(kotlin.jvm.internal.Intrinsics.areEqual(child.getId(), activeChildId));
        }
        return user;
    }
}
