/*
 * Stateless Rx Function, shared through INSTANCE, that maps a list of children to its first
 * element.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

/**
 * Picks the first child from a list.
 */
public final class FirstChildOrNullSelector implements Function {
    /**
     * One instance serves every caller because apply keeps no fields.
     */
    public static final FirstChildOrNullSelector INSTANCE = new FirstChildOrNullSelector();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        // Yields null instead of throwing when the list is empty.
        return (Child) CollectionsKt.getOrNull(list, 0);
    }
}
