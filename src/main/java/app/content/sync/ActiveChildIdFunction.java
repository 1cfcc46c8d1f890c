/*
 * Maps a User to the id of its first child. The result is an empty string when the user has no
 * children or that child's id is null, so downstream steps never receive null.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

public final class ActiveChildIdFunction implements io.reactivex.functions.Function {
    public static final ActiveChildIdFunction INSTANCE = new ActiveChildIdFunction();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((User) obj, "it");
        Child child = kotlin.collections.CollectionsKt.firstOrNull(((User) obj).getChildren());
        String id = child != null ? child.getId() : null;
        return id != null ? id : "";
    }
}
