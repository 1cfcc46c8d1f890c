// Stand-in for androidx.recyclerview:recyclerview (DiffUtil with Callback, ItemCallback, DiffResult): only the
// members this app calls. The difference is the longest common subsequence of "same item" pairs: items
// outside it are removed or inserted, and matched items whose contents differ are reported as changed.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {
    private DiffUtil() {
    }

    public static DiffResult calculateDiff(Callback cb) {
        return calculateDiff(cb, true);
    }

    /** Moves are reported as a removal and an insertion, which is a valid (if longer) update list. */
    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        int oldSize = cb.getOldListSize();
        int newSize = cb.getNewListSize();
        // Common head and tail first; the table covers only the middle.
        int head = 0;
        while (head < oldSize && head < newSize && cb.areItemsTheSame(head, head)) {
            head++;
        }
        int tail = 0;
        while (tail < oldSize - head && tail < newSize - head
                && cb.areItemsTheSame(oldSize - 1 - tail, newSize - 1 - tail)) {
            tail++;
        }
        int n = oldSize - head - tail;
        int m = newSize - head - tail;
        List<int[]> matches = new ArrayList<>();
        for (int i = 0; i < head; i++) {
            matches.add(new int[] {i, i});
        }
        // A middle of more than 16,000,000 old-by-new pairs gets no matches at all, so every item
        // in it is reported as removed and then inserted; the library's Myers search has no such
        // cut-off.
        if (n > 0 && m > 0 && (long) n * m <= 16_000_000L) {
            int[][] lcs = new int[n + 1][m + 1];
            for (int i = n - 1; i >= 0; i--) {
                for (int j = m - 1; j >= 0; j--) {
                    lcs[i][j] = cb.areItemsTheSame(head + i, head + j)
                            ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
                }
            }
            int i = 0;
            int j = 0;
            while (i < n && j < m) {
                if (cb.areItemsTheSame(head + i, head + j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                    matches.add(new int[] {head + i, head + j});
                    i++;
                    j++;
                } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                    i++;
                } else {
                    j++;
                }
            }
        }
        for (int k = tail; k > 0; k--) {
            matches.add(new int[] {oldSize - k, newSize - k});
        }
        return new DiffResult(cb, matches, oldSize, newSize);
    }

    /** Compares two lists by position. */
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    /** Compares two items, for ListAdapter and AsyncListDiffer. */
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    /** The updates found by calculateDiff. */
    public static class DiffResult {
        public static final int NO_POSITION = -1;
        private final Callback mCallback;
        private final List<int[]> mMatches;
        private final int[] mOldToNew;
        private final int[] mNewToOld;

        DiffResult(Callback callback, List<int[]> matches, int oldSize, int newSize) {
            mCallback = callback;
            mMatches = matches;
            mOldToNew = new int[oldSize];
            mNewToOld = new int[newSize];
            java.util.Arrays.fill(mOldToNew, NO_POSITION);
            java.util.Arrays.fill(mNewToOld, NO_POSITION);
            for (int[] match : matches) {
                mOldToNew[match[0]] = match[1];
                mNewToOld[match[1]] = match[0];
            }
        }

        public int convertOldPositionToNew(int oldListPosition) {
            if (oldListPosition < 0 || oldListPosition >= mOldToNew.length) {
                throw new IndexOutOfBoundsException("Index out of bounds - passed position = " + oldListPosition
                        + ", old list size = " + mOldToNew.length);
            }
            return mOldToNew[oldListPosition];
        }

        public int convertNewPositionToOld(int newListPosition) {
            if (newListPosition < 0 || newListPosition >= mNewToOld.length) {
                throw new IndexOutOfBoundsException("Index out of bounds - passed position = " + newListPosition
                        + ", new list size = " + mNewToOld.length);
            }
            return mNewToOld[newListPosition];
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }

        /**
         * Goes from the end of the lists to their start, so that each update's position is still an
         * old-list position when it is sent.
         */
        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            // Updates go straight to the given callback, one onChanged per item with count 1,
            // while the library first wraps the callback in BatchingListUpdateCallback, which
            // merges adjacent updates of the same kind.
            int nextOld = mOldToNew.length;
            int nextNew = mNewToOld.length;
            for (int k = mMatches.size(); k >= 0; k--) {
                int oldPos = k == 0 ? -1 : mMatches.get(k - 1)[0];
                int newPos = k == 0 ? -1 : mMatches.get(k - 1)[1];
                int removed = nextOld - oldPos - 1;
                int inserted = nextNew - newPos - 1;
                if (removed > 0) {
                    updateCallback.onRemoved(oldPos + 1, removed);
                }
                if (inserted > 0) {
                    updateCallback.onInserted(oldPos + 1, inserted);
                }
                if (k > 0 && !mCallback.areContentsTheSame(oldPos, newPos)) {
                    updateCallback.onChanged(oldPos, 1, mCallback.getChangePayload(oldPos, newPos));
                }
                nextOld = oldPos;
                nextNew = newPos;
            }
        }
    }
}
