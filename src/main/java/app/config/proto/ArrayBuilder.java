/*
 * Collects non-null objects in a growable array and turns them into an immutable list. Every add
 * path reserves space through ensureCapacity before it writes. build marks the array as shared, so
 * the next write copies it first and the builder can keep growing after a list has been built.
 */
package app.config.proto;

import app.base.Util;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayBuilder extends ImmutableCollectionBuilder {
    /**
     * Set by build. Cleared whenever ensureCapacity gives the builder a fresh array, either by
     * growing it or by cloning it.
     */
    public boolean forceCopy;
    public Object[] contents;
    /**
     * Number of slots in use. Writes always go to index size, then size is incremented.
     */
    public int size;

    public ArrayBuilder() {
        Util.checkNonnegative(4, "initialCapacity");
        this.contents = new Object[4];
        this.size = 0;
    }

    /**
     * A null is rejected before capacity is checked, so it leaves size and the array unchanged.
     */
    private final ArrayBuilder addOne(Object obj) {
        Objects.requireNonNull(obj);
        ensureCapacity(this.size + 1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
        return this;
    }

    private final ImmutableCollectionBuilder addAllFrom(Iterable<? extends Object> iterable) {
        if (iterable instanceof Collection) {
            int count = this.size;
            // Reserves room for the whole collection at once. For example, a builder holding 3
            // elements that receives a 10-element collection grows its array to at least 13.
            ensureCapacity(((Collection) iterable).size() + count);
            if (iterable instanceof CopyableCollection) {
                Object[] objArr = this.contents;
                int i = this.size;
                // The returned index becomes the new size, so copyIntoArray must return the
                // position just past the last element it copied.
                this.size = ((CopyableCollection) iterable).copyIntoArray(objArr, i);
                return this;
            }
        }
        // Non-collection iterables, and collections that cannot copy themselves, are added one
        // element at a time.
        Iterator<? extends Object> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            addOne(iterator.next());
        }
        return this;
    }

    public final ArrayBuilder add(Object obj) {
        addOne(obj);
        return this;
    }

    public final ArrayBuilder addAll(Iterator<? extends Object> it) {
        while (it.hasNext()) {
            addOne(it.next());
        }
        return this;
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.contents;
        int length = objArr.length;
        if (length < i) {
            // expandedCapacity picks the new length from the old length and the required minimum.
            // The copied array belongs only to this builder, so the shared flag is cleared.
            this.contents = Arrays.copyOf(objArr, ImmutableCollectionBuilder.expandedCapacity(length, i));
            this.forceCopy = false;
        } else {
            // The array was handed out by build(), so it must not be written in place.
            if (this.forceCopy) {
                this.contents = (Object[]) objArr.clone();
                this.forceCopy = false;
            }
        }
    }

    public final ArrayBuilder addAll(Iterable iterable) {
        addAllFrom(iterable);
        return this;
    }

    public final ImmutableList build() {
        // The flag is set before the list is created, so any later add copies the array before
        // writing to it.
        this.forceCopy = true;
        return ImmutableList.asImmutableList(this.contents, this.size);
    }

    public ArrayBuilder(int i) {
        Util.checkNonnegative(i, "initialCapacity");
        this.contents = new Object[i];
        this.size = 0;
    }
}
