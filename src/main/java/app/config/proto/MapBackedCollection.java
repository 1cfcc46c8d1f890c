/*
 * Live view of the values stored under one key in the owner's map, able to nest under a parent
 * view. Reads call refreshDelegate first, so a root view picks up a collection placed in the map
 * after it went empty, and a child view checks that its parent's collection has not been swapped.
 * Each write updates the owner's total count through KeyedMultimap's static helpers. The key is
 * put back into the map when the collection goes from empty to non-empty, and removed again when
 * it becomes empty. Both the put and the remove are always carried out by the root view.
 */
package app.config.proto;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

public class MapBackedCollection extends AbstractCollection {
    public final KeyedMultimap owner;
    public final Object key;
    /**
     * May be replaced by refreshDelegate when it is empty and the map holds another collection for
     * the key.
     */
    public Collection delegate;
    /**
     * Null for a root view; otherwise map updates are passed up the chain to the root.
     */
    public final MapBackedCollection parent;
    public final Collection originalDelegate;

    public MapBackedCollection(KeyedMultimap owner, Object key, Collection delegate, MapBackedCollection parent) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        // Remembers the parent's collection at creation; refreshDelegate compares against it to
        // detect that the parent was swapped.
        this.originalDelegate = parent == null ? null : parent.delegate;
    }

    /**
     * Only the root writes to the map, storing its own delegate under the key.
     */
    public final void syncToOwner() {
        MapBackedCollection parent = this.parent;
        if (parent != null) {
            parent.syncToOwner();
            return;
        }
        this.owner.map.put(this.key, this.delegate);
    }

    @Override
    public final boolean add(Object obj) {
        this.refreshDelegate();
        // Must be read before the add, because the map entry is re-inserted only on the move from
        // empty to non-empty.
        boolean wasEmpty = this.delegate.isEmpty();
        boolean added = this.delegate.add(obj);
        if (added) {
            KeyedMultimap.recordAdd(this.owner);
            if (wasEmpty) {
                this.syncToOwner();
                added = true;
            }
        }
        return added;
    }

    @Override
    public final boolean addAll(Collection other) {
        // An empty argument returns at once, without touching the owner's count.
        if (other.isEmpty()) {
            return false;
        }
        // size() also refreshes the delegate before addAll uses it.
        int oldSize = this.size();
        boolean changed = this.delegate.addAll(other);
        if (changed) {
            // The owner's count grows by the real growth, e.g. from 2 to 5 adds 3, so elements
            // that a set rejects are not counted.
            int added = this.delegate.size() - oldSize;
            KeyedMultimap.adjustSize(this.owner, added);
            // The move from empty fills the key, so the collection is put back into the map.
            if (oldSize == 0) {
                this.syncToOwner();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void clear() {
        int oldSize = this.size();
        // Clearing an empty view changes nothing and leaves the map alone.
        if (oldSize == 0) {
            return;
        }
        this.delegate.clear();
        // The count shrinks by the number of elements removed.
        KeyedMultimap.recordClear(this.owner, oldSize);
        this.removeKeyIfEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        this.refreshDelegate();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection other) {
        this.refreshDelegate();
        return this.delegate.containsAll(other);
    }

    /**
     * In a nested view the root's collection decides, so an empty child alone does not remove the
     * key.
     */
    public final void removeKeyIfEmpty() {
        MapBackedCollection parent = this.parent;
        if (parent != null) {
            parent.removeKeyIfEmpty();
            return;
        }
        if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first; otherwise equality follows the delegate collection's own
        // rules.
        if (obj == this) {
            return true;
        }
        this.refreshDelegate();
        return this.delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        this.refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        this.refreshDelegate();
        return new MapBackedIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        this.refreshDelegate();
        boolean removed = this.delegate.remove(obj);
        if (removed) {
            KeyedMultimap.recordRemove(this.owner);
            this.removeKeyIfEmpty();
        }
        return removed;
    }

    @Override
    public boolean removeAll(Collection other) {
        if (other.isEmpty()) {
            return false;
        }
        int oldSize = this.size();
        boolean changed = this.delegate.removeAll(other);
        if (changed) {
            // This difference is negative, e.g. from 5 to 3 gives -2, so the owner's count goes
            // down.
            int removed = this.delegate.size() - oldSize;
            KeyedMultimap.adjustSize(this.owner, removed);
            this.removeKeyIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection other) {
        // A null argument is rejected before any change.
        Objects.requireNonNull(other);
        int oldSize = this.size();
        boolean changed = this.delegate.retainAll(other);
        if (changed) {
            // A negative difference, as in removeAll, shrinks the owner's count.
            int removed = this.delegate.size() - oldSize;
            KeyedMultimap.adjustSize(this.owner, removed);
            this.removeKeyIfEmpty();
        }
        return changed;
    }

    @Override
    public final int size() {
        this.refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        this.refreshDelegate();
        return this.delegate.toString();
    }

    /**
     * Called before reads and single-element writes so the view works on the collection the map
     * currently holds.
     */
    public final void refreshDelegate() {
        MapBackedCollection parent = this.parent;
        if (parent != null) {
            parent.refreshDelegate();
            // If an ancestor has taken a new collection since this view was made, this view is
            // stale and throws ConcurrentModificationException.
            if (this.parent.delegate != this.originalDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection newDelegate = (Collection) this.owner.map.get(this.key);
            if (newDelegate != null) {
                this.delegate = newDelegate;
            }
        }
    }
}
