/*
 * Passes a List only when it has at least one element, so empty lists are filtered out.
 */
package app.auth.signin;

import java.util.List;

public final class NonEmptyListPredicate implements io.reactivex.functions.Predicate {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override
    public final boolean test(Object obj) {
        List list = (List) obj;
        return !list.isEmpty();
    }
}
