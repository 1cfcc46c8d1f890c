/*
 * Immutable set backed by two arrays. elements keeps the order used for iteration and copying,
 * while table is an open-addressed hash table whose probe indices are wrapped with mask. The hash
 * code and size are passed in precomputed, and iteration goes through the list view that
 * createList builds.
 */
package app.config.proto;

import app.base.Helpers;

import java.util.Iterator;

public final class RegularImmutableList<E> extends ImmutableSet<E> {
  public static final Object[] EMPTY_ARRAY = new Object[0];
  /**
   * Shared empty instance with empty arrays, hash code 0, mask 0 and size 0.
   */
  public static final RegularImmutableList<Object> EMPTY = new RegularImmutableList<>(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
  public final transient int mask;
  public final transient Object[] elements;

	@Override
  public final int size() {
		return size;
  }

  @Override
	public final int copyInto(Object[] objArr, int i) {
		// Copies size elements into the target starting at index i and returns the next free
		// index; e.g. 3 elements at 2 return 5.
		System.arraycopy(this.elements, 0, objArr, i, size);
		return i + size;
  }

	@Override
  public final boolean isPartial() {
    return false;
  }

	@Override
	public final ReadOnlyIterator<E> readOnlyIterator() {
		return asList().listIterator(0);
	}

	@Override
	public final Iterator<E> iterator() {
		return asList().listIterator(0);
	}

	@Override
  public final int startIndex() {
    return 0;
  }

	@Override
  public final int endIndex() {
		return size;
  }

	@Override
	public final Object[] backingArray() {
		return this.elements;
	}

	@Override
  public final int hashCode() {
		return hashCode;
  }

	@Override
  public final boolean contains(Object obj) {
    Object[] objArr = this.table;
    // Null is never a member, and an empty table holds nothing, so both cases return false without
    // probing.
    if (obj == null || objArr.length == 0) {
      return false;
    }
		// Linear probing starts at the smeared hash masked into range and steps one slot at a time
		// until it finds a match or an empty slot; e.g. with mask 7 and hash 13 the first probe is
		// slot 5, then slot 6. Because an empty slot ends the search, the table needs at least one
		// null slot for the loop to stop on a miss.
		int hash = Helpers.smearedHash(obj);
    while (true) {
			int i = mask & hash;
      Object candidate = objArr[i];
      if (candidate == null) {
        return false;
      }
      if (candidate.equals(obj)) {
        return true;
      }
      hash = i + 1;
    }
  }

	@Override
	public final ImmutableList<E> createList() {
		return ImmutableList.asImmutableList(elements, size);
	}

  public final transient Object[] table;
	public final transient int size;
	public final transient int hashCode;

  /**
   * Arguments, in order: elements, precomputed hash code, hash table, mask and size.
   */
  public RegularImmutableList(Object[] objArr, int i, Object[] objArr2, int i2, int i3) {
    this.elements = objArr;
		this.hashCode = i;
    this.table = objArr2;
    this.mask = i2;
		this.size = i3;
  }
}
