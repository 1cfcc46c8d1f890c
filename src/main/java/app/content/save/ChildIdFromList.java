/*
 * Reduces a list of children to the first child's id, giving an empty string when the list is
 * empty or that child's id is null.
 */
package app.content.save;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

public final class ChildIdFromList implements io.reactivex.functions.Function<Object, String> {
    public static final ChildIdFromList INSTANCE = new ChildIdFromList();

    public ChildIdFromList() {
    }

    @Override
    public final String apply(Object obj) {
        List list = (List) obj;
        Child child = (Child) kotlin.collections.CollectionsKt.firstOrNull(list);
        String id = child == null ? null : child.getId();
        return id == null ? "" : id;
    }
}
