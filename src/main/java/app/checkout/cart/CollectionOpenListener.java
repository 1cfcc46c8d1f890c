/*
 * Passes a tap on a collection's view-all control to the adapter's listener, along with the
 * collection's id and the collection itself.
 */
package app.checkout.cart;

import android.view.View;

import com.ralrorix.core.domain.model.ProductsCollection;

public final class CollectionOpenListener implements View.OnClickListener {
    public final ShopHomeCollectionAdapter adapter;
    public final ProductsCollection collection;

    public CollectionOpenListener(ShopHomeCollectionAdapter adapter, ProductsCollection collection) {
        this.adapter = adapter;
        this.collection = collection;
    }

    @Override
    public final void onClick(View view) {
        ProductsCollection productsCollection = this.collection;
        ShopHomeCollectionAdapter.HomeCollectionListener homeCollectionListener = this.adapter.listener;
        // The listener is read at click time, so one set after binding is still used. With no
        // listener the tap does nothing.
        if (homeCollectionListener == null) {
            return;
        }
        homeCollectionListener.onCollectionViewAllClicked(productsCollection.getCollectionId(), productsCollection);
    }
}
