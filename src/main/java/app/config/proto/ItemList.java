/*
 * empty() casts the one shared ProtoArrayList.EMPTY, so every element type gets back the very same
 * object.
 */
package app.config.proto;

/** A repeated field of items; {@link #empty()} is the shared immutable empty one. */
public interface ItemList<E> extends ProtoList<E> {
    @SuppressWarnings("unchecked")
    static <E> ItemList<E> empty() {
        return (ItemList<E>) ProtoArrayList.EMPTY;
    }
}
