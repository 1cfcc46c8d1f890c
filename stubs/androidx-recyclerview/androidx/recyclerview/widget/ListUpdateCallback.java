// Stand-in for androidx.recyclerview:recyclerview (ListUpdateCallback): only the members this app calls.
package androidx.recyclerview.widget;

/** Receives the updates that turn one list into another. */
public interface ListUpdateCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
