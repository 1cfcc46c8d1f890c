/*
 * List-backed repeated field whose only instances are EMPTY and the copies made from lists; every
 * write calls ensureIsMutable first, so EMPTY, frozen in the static block, rejects changes while
 * reads still work.
 */
package app.config.proto;

import java.util.ArrayList;
import java.util.List;

/** The array-backed repeated field; {@link #EMPTY} is the shared immutable empty list. */
public final class ProtoArrayList<E> extends BaseProtoList<E> implements ItemList<E>, MessageList<E> {
    public static final ProtoArrayList EMPTY = new ProtoArrayList<>(new ArrayList<>(0));

    static {
        EMPTY.makeImmutable();
    }

    private final List<E> elements;

    private ProtoArrayList(List<E> elements) {
        this.elements = elements;
    }

    @Override
    public ProtoArrayList<E> mutableCopyWithCapacity(int capacity) {
        // Capacity never drops below the current size: with 5 elements and a requested capacity of
        // 2, the new ArrayList starts with room for 5. Element references are shared, not cloned.
        List<E> copy = new ArrayList<>(Math.max(capacity, elements.size()));
        copy.addAll(elements);
        return new ProtoArrayList<>(copy);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        elements.add(index, element);
        // Adds and removes count as structural changes in modCount; set does not, since the size
        // stays the same.
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }
}
