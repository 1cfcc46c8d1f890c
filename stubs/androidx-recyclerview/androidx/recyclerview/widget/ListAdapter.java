// Stand-in for androidx.recyclerview:recyclerview (ListAdapter): only the members this app calls.
// submitList diffs the new list against the current one with DiffUtil and notifies the changes.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    final AsyncListDiffer<T> mDiffer;

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffer = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), diffCallback);
        mDiffer.addListListener(new AsyncListDiffer.ListListener<T>() {
            @Override
            public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
                ListAdapter.this.onCurrentListChanged(previousList, currentList);
            }
        });
    }

    public void submitList(List<T> list) {
        mDiffer.submitList(list);
    }

    public void submitList(List<T> list, Runnable commitCallback) {
        mDiffer.submitList(list, commitCallback);
    }

    protected T getItem(int position) {
        return mDiffer.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return mDiffer.getCurrentList().size();
    }

    public List<T> getCurrentList() {
        return mDiffer.getCurrentList();
    }

    public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
    }
}
