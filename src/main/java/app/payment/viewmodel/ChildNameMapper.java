/*
 * Maps a list of children to the first child's name, or to null when the list is empty; a null
 * list fails the Kotlin null check.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

public final class ChildNameMapper implements androidx.arch.core.util.Function {
    public static final ChildNameMapper INSTANCE = new ChildNameMapper();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        Child child = (Child) kotlin.collections.CollectionsKt.firstOrNull(it);
        return child == null ? null : child.getName();
    }
}
