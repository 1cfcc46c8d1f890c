/*
 * A non-instantiable holder of static helpers.
 */
package app.config.proto;

import java.util.Collection;
import java.util.List;

/** Helpers the generated messages share. */
public final class MessageSupport {
    private MessageSupport() {
    }

    /** Adds every element to a repeated field; a null element is refused and the list keeps its size. */
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        // Remembers the starting size, so a failed add can roll back to exactly this length.
        int sizeBefore = list.size();
        // Pre-sizes only an ArrayList given a Collection, whose size is known up front; other
        // pairs grow as they go.
        if (values instanceof Collection && list instanceof java.util.ArrayList) {
            ((java.util.ArrayList<?>) list).ensureCapacity(sizeBefore + ((Collection<?>) values).size());
        }
        for (T value : values) {
            if (value == null) {
                // For example, with list size 3 and values [a, null], a makes the size 4, so the
                // message reports index 1 and then index 3 is removed.
                String message = "Element at index " + (list.size() - sizeBefore) + " is null.";
                for (int i = list.size() - 1; i >= sizeBefore; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
