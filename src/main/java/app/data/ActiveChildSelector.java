/*
 * Takes a children list and an active child id. It sets the active flag on each child to whether
 * its id equals that id, then returns the same list instance for the reactive combiner.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

public final class ActiveChildSelector implements io.reactivex.functions.BiFunction {
    public static final ActiveChildSelector INSTANCE = new ActiveChildSelector();

    // Marks the child whose id matches the active child id as active
    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "children");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "activeChildId");
        // Every child's flag is rewritten, so a child that was active before is cleared. If no id
        // matches, no child ends up active.
        for (Child child : (Iterable<Child>) list) {
            child.setActive(kotlin.jvm.internal.Intrinsics.areEqual(str, child.getId()));
        }
        return list;
    }
}
