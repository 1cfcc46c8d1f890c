/*
 * Maps a list of Child objects to the first child's MiroRix value as an Integer, logging the whole
 * list first.
 */
package app.mirorix.listeners;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

public final class MiroRixMapper implements androidx.arch.core.util.Function {
    public static final app.mirorix.listeners.MiroRixMapper INSTANCE = new MiroRixMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        timber.log.Timber.d("Transformations Interactive " + list, new Object[0]);
        // firstOrNull gives null for an empty list, so the mapping returns null rather than
        // throwing.
        Child child = (Child) kotlin.collections.CollectionsKt.firstOrNull(list);
        return child == null ? null : Integer.valueOf(child.getMiroRix());
    }
}
