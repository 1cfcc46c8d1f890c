/*
 * Immutable list over a strided subset of an array's slots, which reports itself as a partial
 * view.
 */
package app.config.proto;

import app.base.Util;

public final class PartialList extends ImmutableList<Object> {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int count;

    public PartialList(Object[] objArr, int i, int i2) {
        this.array = objArr;
        this.offset = i;
        this.count = i2;
    }

    // Elements sit at every second slot of the backing array, starting at the offset.
    @Override
    public final Object get(int i) {
        Util.checkElementIndex(i, this.count, "index");
        // checkElementIndex first rejects indexes outside 0 to count minus 1. Within range, for
        // example with offset 1, index 2 reads array slot 5.
        return this.array[i + i + this.offset];
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
