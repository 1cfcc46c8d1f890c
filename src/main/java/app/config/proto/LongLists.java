/*
 * Supplies an array-backed LongList. LongArrayList stores its values in array and uses length to
 * count the slots in use. The shared EMPTY list is made immutable in the static block right after
 * it is created.
 */
package app.config.proto;

import java.util.Arrays;

/** Holds the shared empty {@link LongList}; its lists are backed by a long array. */
public final class LongLists {
    public static final LongList EMPTY = new LongArrayList(new long[0], 0);

    static {
        EMPTY.makeImmutable();
    }

    private LongLists() {
    }

    static final class LongArrayList extends BaseProtoList<Long> implements LongList {
        private long[] array;
        private int length;

        LongArrayList(long[] array, int length) {
            this.array = array;
            this.length = length;
        }

        @Override
        public LongArrayList mutableCopyWithCapacity(int capacity) {
            // Allocates at least length slots even when capacity is smaller, so no element is
            // lost, and the copy keeps the same length.
            return new LongArrayList(Arrays.copyOf(array, Math.max(capacity, length)), length);
        }

        @Override
        public long getLong(int index) {
            // Checks against length, not array.length, because slots past length are spare
            // capacity and hold no elements.
            if (index < 0 || index >= length) {
                throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + length);
            }
            return array[index];
        }

        @Override
        public Long get(int index) {
            return getLong(index);
        }

        @Override
        public int size() {
            return length;
        }

        @Override
        public void addLong(long value) {
            ensureIsMutable();
            if (length == array.length) {
                // Grows by half plus one. A full array of 4 becomes 7 slots, and a zero-length
                // array becomes 1, so even an empty list can grow.
                array = Arrays.copyOf(array, length * 3 / 2 + 1);
            }
            array[length++] = value;
            modCount++;
        }

        @Override
        public boolean add(Long value) {
            // Unboxing happens before addLong runs, so a null Long throws NullPointerException and
            // the list is left unchanged.
            addLong(value);
            return true;
        }
    }
}
