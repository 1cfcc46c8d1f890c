/*
 * Reduces a list of children to the first child's id. An empty list, or a first child whose id is
 * null, yields a single-space string instead, so the result is never null.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;

import java.util.List;

public final class ChildIdMapper implements Function {

    public static final ChildIdMapper instance = new ChildIdMapper();

    @Override
    public Object apply(Object t) {
        List<Child> list = (List<Child>) t;
        String childId;
        Child child = kotlin.collections.CollectionsKt.firstOrNull(list);
        childId = child == null ? null : child.getId();
        return childId == null ? " " : childId;
    }
}
