package app.tracing.category;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Like the adapter-level click listener, but it reads the list through the holder's own adapter
 * reference instead of the captured one.
 */
public final class CategoryViewHolderClickListener implements View.OnClickListener {
    public final TracingCategoryAdapter adapter;
    public final TracingCategoryAdapter.CategoryViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TracingCategoryAdapter adapter2 = this.adapter;
        TracingCategoryAdapter.CategoryViewHolder categoryViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter2, "this$0");
        Intrinsics.checkNotNullParameter(categoryViewHolder, "this$1");
        TracingCategoryAdapter.OnCategoryClickListener listener = adapter2.listener;
        if (listener != null) {
            // The position is read at click time, not at bind time, so it follows moves made after
            // binding.
            listener.onCategoryClick(categoryViewHolder.adapter.categories.get(categoryViewHolder.getBindingAdapterPosition()));
        }
    }

    public CategoryViewHolderClickListener(TracingCategoryAdapter adapter2, TracingCategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = adapter2;
        this.holder = categoryViewHolder;
    }
}
