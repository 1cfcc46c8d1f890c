/*
 * Read-only view that presents another immutable list back to front without copying it. Each index
 * is translated through size - 1 - i, and reversing the view returns the original list.
 */
package app.config.proto;

import app.base.Helpers;

public final class ReverseList<E> extends ImmutableList<E> {
  public final transient ImmutableList<E> forward;

  public ReverseList(ImmutableList<E> immutableList) {
    this.forward = immutableList;
  }

  @Override
  public final ImmutableList<E> reverse() {
    return this.forward;
  }

  public final int reverseIndex(int i) {
    // E.g. with size 5, index 0 maps to 4 and index 4 maps to 0.
    return (this.forward.size() - 1) - i;
  }

  @Override
  public final boolean contains(Object obj) {
    return this.forward.contains(obj);
  }

	@Override
  public final E get(int i) {
    // The index is checked against the size first, so a bad index fails as this view's index
    // rather than a translated one.
    Helpers.checkElementIndex(i, this.forward.size(), "index");
		return this.forward.get(this.forward.size() - 1 - i);
  }

	@Override
  public final int indexOf(Object obj) {
		// The first match going backwards is the last match going forwards, so indexOf and
		// lastIndexOf swap roles.
		int lastIndexOf = this.forward.lastIndexOf(obj);
    if (lastIndexOf >= 0) {
			return reverseIndex(lastIndexOf);
    }
    return -1;
  }

	@Override
  public final boolean isPartial() {
    return this.forward.isPartial();
  }

	@Override
  public final int lastIndexOf(Object obj) {
		int indexOf = this.forward.indexOf(obj);
    if (indexOf >= 0) {
			return reverseIndex(indexOf);
    }
    return -1;
  }

	@Override
  public final ImmutableList<E> subList(int i, int i2) {
    Helpers.checkPositionIndexes(i, i2, this.forward.size());
		// Range [i, i2) maps to forward [size - i2, size - i), which is then reversed again; e.g.
		// with size 5, [1, 3) takes forward [2, 4).
		return this.forward.subList(this.forward.size() - i2, this.forward.size() - i).reverse();
  }

	@Override
  public final int size() {
		return this.forward.size();
  }
}
