/*
 * Moves a collection carousel forward by one product. The index is carouselPosition on the view
 * holder, which the back listener also changes, and it advances only while it stays below the last
 * product. The title shows the index counted from one, and the list scrolls to the index whether
 * or not it moved.
 */
package app.checkout.cart;

import android.view.View;

import com.ralrorix.core.domain.model.ProductsCollection;
import com.ralrorix.core.domain.model.ShopProduct;

import app.ui.binding.DetailListBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionNextListener implements View.OnClickListener {
    public final ShopHomeCollectionAdapter.CollectionViewHolder owner;
    public final ProductsCollection collection;
    public final DetailListBinding binding;

    public CollectionNextListener(ShopHomeCollectionAdapter.CollectionViewHolder owner, ProductsCollection collection, DetailListBinding binding) {
        this.owner = owner;
        this.collection = collection;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ShopHomeCollectionAdapter.CollectionViewHolder collectionViewHolder = this.owner;
        DetailListBinding detailListBinding = this.binding;
        int position = collectionViewHolder.carouselPosition;
        List<ShopProduct> products = this.collection.getProducts();
        // A null product list gives a null size, and checkNotNull then throws. The collection must
        // carry products before this control is clicked.
        Integer size = products == null ? null : products.size();
        Intrinsics.checkNotNull(size);
        // With 5 products, positions 0–3 advance. At 4 the index stays and the list only scrolls
        // back to 4.
        if (position < size - 1) {
            int newPosition = collectionViewHolder.carouselPosition + 1;
            collectionViewHolder.carouselPosition = newPosition;
            // The title counts from one, so index 2 shows "3".
            detailListBinding.titleText.setText(String.valueOf(newPosition + 1));
        }
        detailListBinding.itemsList.smoothScrollToPosition(collectionViewHolder.carouselPosition);
    }
}
