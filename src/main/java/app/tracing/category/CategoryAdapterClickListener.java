/*
 * Forwards a click on a category row to the adapter's category click listener, taking the category
 * at the row's current position in the adapter's list.
 */
package app.tracing.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapterClickListener implements View.OnClickListener {
    public final TracingCategoryAdapter adapter;
    public final TracingCategoryAdapter.CategoryViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TracingCategoryAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        TracingCategoryAdapter.OnCategoryClickListener listener = adapter.listener;
        if (listener != null) {
            // The position is read at click time, not at binding, so it reflects later inserts or
            // removals. It is NO_POSITION while the holder is detached or a data change is still
            // waiting for layout, and the click is then dropped.
            int position = viewHolder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onCategoryClick(adapter.categories.get(position));
            }
        }
    }

    public CategoryAdapterClickListener(TracingCategoryAdapter adapter, TracingCategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = adapter;
        this.holder = categoryViewHolder;
    }
}
