/*
 * Repeated int field kept as a primitive array plus a count of used slots; the List methods box
 * and unbox around getInt and addInt.
 */
package app.config.proto;

import java.util.Arrays;

/** The int-array-backed repeated int field; {@link #EMPTY} is the shared immutable empty list. */
public final class ProtoIntArrayList extends BaseProtoList<Integer> implements IntSequence {
    public static final ProtoIntArrayList EMPTY = new ProtoIntArrayList(new int[0], 0);

    static {
        EMPTY.makeImmutable();
    }

    public int[] array;
    /**
     * Number of valid entries; array slots at and beyond it are spare capacity.
     */
    public int length;

    private ProtoIntArrayList(int[] array, int length) {
        this.array = array;
        this.length = length;
    }

    public ProtoIntArrayList copyWithCapacity(int capacity) {
        // Refused when smaller than length, as entries would be lost; mutableCopyWithCapacity
        // never trips this.
        if (capacity < length) {
            throw new IllegalArgumentException();
        }
        return new ProtoIntArrayList(Arrays.copyOf(array, capacity), length);
    }

    @Override
    public ProtoIntArrayList mutableCopyWithCapacity(int capacity) {
        return copyWithCapacity(Math.max(capacity, length));
    }

    @Override
    public int getInt(int index) {
        // Checks against length, not array.length: with an array of 16 slots and length 10, index
        // 12 throws "Index:12, Size:10".
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + length);
        }
        return array[index];
    }

    @Override
    public Integer get(int index) {
        return getInt(index);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public void addInt(int value) {
        ensureIsMutable();
        if (length == array.length) {
            // Grows by half plus one: 0 slots become 1, 2 become 4, 10 become 16.
            array = Arrays.copyOf(array, length * 3 / 2 + 1);
        }
        array[length++] = value;
        modCount++;
    }

    @Override
    public boolean add(Integer value) {
        addInt(value);
        return true;
    }
}
