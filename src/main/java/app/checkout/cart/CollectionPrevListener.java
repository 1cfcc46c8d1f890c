/*
 * Moves a collection carousel back by one product, using the same carouselPosition on the view
 * holder as the forward listener.
 */
package app.checkout.cart;

import android.view.View;

import app.ui.binding.DetailListBinding;

public final class CollectionPrevListener implements View.OnClickListener {
    public final ShopHomeCollectionAdapter.CollectionViewHolder owner;
    public final DetailListBinding binding;

    public CollectionPrevListener(ShopHomeCollectionAdapter.CollectionViewHolder owner, DetailListBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ShopHomeCollectionAdapter.CollectionViewHolder collectionViewHolder = this.owner;
        DetailListBinding detailListBinding = this.binding;
        // The index stops at 0 and never goes negative. The title changes only when the index
        // changes.
        if (collectionViewHolder.carouselPosition > 0) {
            int newPosition = collectionViewHolder.carouselPosition - 1;
            collectionViewHolder.carouselPosition = newPosition;
            detailListBinding.titleText.setText(String.valueOf(newPosition + 1));
        }
        // The list scrolls even at 0, so it stays on the stored index.
        detailListBinding.itemsList.smoothScrollToPosition(collectionViewHolder.carouselPosition);
    }
}
