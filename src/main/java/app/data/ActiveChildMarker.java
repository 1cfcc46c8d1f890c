/*
 * Marks which child in a list is the active one, using the active child id stored in the
 * repository preferences, and passes the same list on with its items changed in place.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveChildMarker implements Function {
    public final DataRepositoryImpl repository;

    public ActiveChildMarker(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        Iterable iterable = (List) obj;
        String activeChildId = repository.preferences.getActiveChildId();
        for (Child child : (Iterable<Child>) iterable) {
            // Each child is set active or inactive, so any earlier flag is cleared; the comparison
            // is null-safe.
            child.setActive(Intrinsics.areEqual(child.getId(), activeChildId));
        }
        return iterable;
    }
}
