/*
 * Forwards a row click to the adapter's category click listener, using the category at the
 * holder's current binding position.
 */
package app.tracing.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolderClickListener implements View.OnClickListener {
    public final TracingCategoryAdapter adapter;
    public final TracingCategoryAdapter.CategoryViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TracingCategoryAdapter adapter = this.adapter;
        TracingCategoryAdapter.CategoryViewHolder categoryViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(categoryViewHolder, "this$1");
        TracingCategoryAdapter.OnCategoryClickListener listener = adapter.listener;
        // The position is read before the listener check. NO_POSITION means the holder is no
        // longer bound to a valid row, and then nothing is reported.
        int position = categoryViewHolder.getBindingAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            // The list is read through the holder's own adapter field, not through the adapter
            // stored in this listener.
            listener.onCategoryClick(categoryViewHolder.adapter.categories.get(position));
        }
    }

    public CategoryViewHolderClickListener(TracingCategoryAdapter adapter, TracingCategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = adapter;
        this.holder = categoryViewHolder;
    }
}
