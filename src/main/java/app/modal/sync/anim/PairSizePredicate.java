/*
 * Holds one shared Rx filter instance that passes a List only when it has exactly two elements, so
 * lists of 0, 1 or 3 items are rejected.
 */
package app.modal.sync.anim;

import java.util.List;

public final class PairSizePredicate implements io.reactivex.functions.Predicate {
    public static final PairSizePredicate INSTANCE = new PairSizePredicate();

    @Override
    public final boolean test(Object obj) {
        List list = (List) obj;
        return list.size() == 2;
    }
}
