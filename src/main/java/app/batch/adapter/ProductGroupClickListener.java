/*
 * Built per view holder and keeps the adapter and that holder. On each click it looks up the
 * holder's position in the adapter's current list and passes that item to the adapter's
 * onItemClicked callback. Clicks that can't be tied to a position are dropped.
 */
package app.batch.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrorix.core.domain.model.ProductGroup;

/**
 * Passes the item at the holder's current binding position in the adapter's list to the item click
 * callback.
 */
public final class ProductGroupClickListener implements View.OnClickListener {
    public final ProductGroupAdapter adapter;
    public final ProductGroupAdapter.ProductGroupViewHolder holder;

    public ProductGroupClickListener(ProductGroupAdapter productGroupAdapter, ProductGroupAdapter.ProductGroupViewHolder productGroupViewHolder) {
        this.adapter = productGroupAdapter;
        this.holder = productGroupViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The Kotlin-style null checks below throw if either captured reference is null.
        ProductGroupAdapter productGroupAdapter = this.adapter;
        ProductGroupAdapter.ProductGroupViewHolder productGroupViewHolder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productGroupAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productGroupViewHolder, "this$1");
        // The binding position is read at click time, so the item matches the list after any
        // updates since binding.
        int position = productGroupViewHolder.getBindingAdapterPosition();
        // NO_POSITION comes when the holder is unbound or its item is being removed; such a click
        // does nothing.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ProductGroup item = productGroupAdapter.getCurrentList().get(position);
        // Throws if the list holds a null at that position.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "currentList[bindingAdapterPosition]");
        // The callback gets the item itself, not its position.
        productGroupAdapter.onItemClicked.invoke(item);
    }
}
