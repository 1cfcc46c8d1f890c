/*
 * Subclasses call ensureIsMutable before every change. makeImmutable is one-way, since no method
 * here sets the flag back.
 */
package app.config.proto;

import java.util.AbstractList;

/** Base of the repeated-field lists: {@link #mutable} until made immutable, then changes throw. */
public abstract class BaseProtoList<E> extends AbstractList<E> implements ProtoList<E> {
    public boolean mutable = true;

    @Override
    public final boolean isModifiable() {
        return mutable;
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }

    protected final void ensureIsMutable() {
        // Once the list is frozen, every guarded change throws UnsupportedOperationException.
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
