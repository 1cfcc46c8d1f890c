// Stand-in for androidx.recyclerview:recyclerview (SortedList with Callback): only the members this app calls.
// Keeps its items ordered by the callback's compare and reports each insertion, removal, move and change
// to the callback (usually forwarded to an adapter).
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings("unchecked")
public class SortedList<T> {
    public static final int INVALID_POSITION = -1;

    private final Class<T> mTClass;
    private final Callback<T> mCallback;
    private final ArrayList<T> mData;

    public SortedList(Class<T> klass, Callback<T> callback) {
        this(klass, callback, 10);
    }

    public SortedList(Class<T> klass, Callback<T> callback, int initialCapacity) {
        mTClass = klass;
        mCallback = callback;
        mData = new ArrayList<>(initialCapacity);
    }

    public int size() {
        return mData.size();
    }

    public T get(int index) {
        if (index < 0 || index >= mData.size()) {
            throw new IndexOutOfBoundsException("Asked to get item at " + index + " but size is " + mData.size());
        }
        return mData.get(index);
    }

    /** Adds the item in order; an item the callback says is the same as one present replaces it. */
    public int add(T item) {
        // This stub scans the whole list with areItemsTheSame, and when contents differ it moves
        // the match to its new sorted place (onMoved, then onChanged). The library only looks
        // among items that compare equal, replaces in place, and otherwise inserts a second entry.
        int same = findSameItem(item);
        if (same != INVALID_POSITION) {
            T existing = mData.get(same);
            if (mCallback.areContentsTheSame(existing, item)) {
                mData.set(same, item);
                return same;
            }
            mData.remove(same);
            int to = insertionPoint(item);
            mData.add(to, item);
            if (to != same) {
                mCallback.onMoved(same, to);
            }
            mCallback.onChanged(to, 1, mCallback.getChangePayload(existing, item));
            return to;
        }
        int index = insertionPoint(item);
        mData.add(index, item);
        mCallback.onInserted(index, 1);
        return index;
    }

    public void addAll(T[] items, boolean mayModifyInput) {
        // mayModifyInput is ignored here and each item is added and reported one by one. The
        // library sorts and merges the items in one pass, copying the array first when the flag is
        // false.
        for (T item : items) {
            add(item);
        }
    }

    public void addAll(T... items) {
        addAll(items, false);
    }

    public void addAll(Collection<T> items) {
        for (T item : new ArrayList<>(items)) {
            add(item);
        }
    }

    /** Replaces the contents with the given items, reporting the removals, insertions and changes. */
    public void replaceAll(Collection<T> items) {
        List<T> wanted = new ArrayList<>(items);
        wanted.sort(new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                return mCallback.compare(a, b);
            }
        });
        for (int i = mData.size() - 1; i >= 0; i--) {
            T existing = mData.get(i);
            boolean kept = false;
            for (T item : wanted) {
                if (mCallback.areItemsTheSame(existing, item)) {
                    kept = true;
                    break;
                }
            }
            if (!kept) {
                mData.remove(i);
                mCallback.onRemoved(i, 1);
            }
        }
        for (T item : wanted) {
            add(item);
        }
    }

    public void replaceAll(T... items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        replaceAll(list);
    }

    public boolean remove(T item) {
        int index = indexOf(item);
        if (index == INVALID_POSITION) {
            return false;
        }
        removeItemAt(index);
        return true;
    }

    public T removeItemAt(int index) {
        T item = mData.remove(index);
        mCallback.onRemoved(index, 1);
        return item;
    }

    /** Puts the item at the index, moves it if its order changed, and reports the change. */
    public void updateItemAt(int index, T item) {
        T existing = get(index);
        boolean contentsChanged = existing == item || !mCallback.areContentsTheSame(existing, item);
        if (existing != item && mCallback.compare(existing, item) == 0) {
            mData.set(index, item);
            if (contentsChanged) {
                mCallback.onChanged(index, 1, mCallback.getChangePayload(existing, item));
            }
            return;
        }
        if (contentsChanged) {
            mCallback.onChanged(index, 1, mCallback.getChangePayload(existing, item));
        }
        mData.remove(index);
        int newIndex = insertionPoint(item);
        mData.add(newIndex, item);
        if (index != newIndex) {
            mCallback.onMoved(index, newIndex);
        }
    }

    public void recalculatePositionOfItemAt(int index) {
        T item = get(index);
        mData.remove(index);
        int newIndex = insertionPoint(item);
        mData.add(newIndex, item);
        if (index != newIndex) {
            mCallback.onMoved(index, newIndex);
        }
    }

    public int indexOf(T item) {
        for (int i = 0; i < mData.size(); i++) {
            T existing = mData.get(i);
            if (existing == item || (mCallback.compare(existing, item) == 0
                    && mCallback.areItemsTheSame(existing, item))) {
                return i;
            }
        }
        return INVALID_POSITION;
    }

    public void clear() {
        int size = mData.size();
        if (size == 0) {
            return;
        }
        mData.clear();
        mCallback.onRemoved(0, size);
    }

    /** Updates are reported one by one as they happen; batching is not kept here. */
    public void beginBatchedUpdates() {
    }

    public void endBatchedUpdates() {
    }

    private int findSameItem(T item) {
        for (int i = 0; i < mData.size(); i++) {
            if (mCallback.areItemsTheSame(mData.get(i), item)) {
                return i;
            }
        }
        return INVALID_POSITION;
    }

    /** After the last item that compares lower or equal, so equal items keep their arrival order. */
    private int insertionPoint(T item) {
        int low = 0;
        int high = mData.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (mCallback.compare(mData.get(mid), item) <= 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    /** Orders the items and hears the list's changes. */
    public abstract static class Callback<T2> implements Comparator<T2>, ListUpdateCallback {
        @Override
        public abstract int compare(T2 o1, T2 o2);

        public abstract void onChanged(int position, int count);

        @Override
        public void onChanged(int position, int count, Object payload) {
            onChanged(position, count);
        }

        public abstract boolean areContentsTheSame(T2 oldItem, T2 newItem);

        public abstract boolean areItemsTheSame(T2 item1, T2 item2);

        public Object getChangePayload(T2 item1, T2 item2) {
            return null;
        }
    }
}
