/*
 * Predicate over a list of children that reads only the first element. Its two checks on
 * userNotSignedUp cover both outcomes, so any non-empty list passes, and an empty one makes first
 * throw NoSuchElementException.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

public final class ChildSignupPredicate implements io.reactivex.functions.Predicate<Object> {
    public static final ChildSignupPredicate instance = new ChildSignupPredicate();

    @Override
    public final boolean test(Object o) {
        List list = (List) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return ((Child) kotlin.collections.CollectionsKt.first(list)).userNotSignedUp() || !((Child) kotlin.collections.CollectionsKt.first(list)).userNotSignedUp();
    }
}
