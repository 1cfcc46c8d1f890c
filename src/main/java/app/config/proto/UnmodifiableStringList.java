/*
 * Wraps a list by keeping its reference, so get and size read the delegate live and later changes
 * to it show through. Writes fall back to AbstractList, which throws
 * UnsupportedOperationException.
 */
package app.config.proto;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

/** A read-only view of a list of strings. */
public final class UnmodifiableStringList extends AbstractList<String> {
    public final List<String> delegate;

    public UnmodifiableStringList(List<String> delegate) {
        this.delegate = delegate;
    }

    @Override
    public String get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }
}
