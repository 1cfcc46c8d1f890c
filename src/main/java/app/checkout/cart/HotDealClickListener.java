/*
 * Turns a tap on a hot-deal tile into an onDealClicked call. The call carries the deal's
 * collection id, its filter name and its filter limit.
 */
package app.checkout.cart;

import android.view.View;

import com.ralrorix.core.model.ProductHotDealCollection;
import com.ralrorix.core.model.ProductHotDealFilter;

public final class HotDealClickListener implements View.OnClickListener {
    public final HotDealsAdapter adapter;
    public final ProductHotDealCollection collection;

    public HotDealClickListener(HotDealsAdapter adapter, ProductHotDealCollection collection) {
        this.adapter = adapter;
        this.collection = collection;
    }

    @Override
    public final void onClick(View view) {
        ProductHotDealCollection productHotDealCollection = this.collection;
        HotDealsAdapter.HotDealListener hotDealListener = this.adapter.listener;
        // With no listener, nothing is computed or sent.
        if (hotDealListener == null) {
            return;
        }
        // Each of the three values falls back to null separately. A null collection makes all
        // three null, while a null filter makes only the name and limit null, so the receiver must
        // accept partial data.
        Integer limit = null;
        String collectionId = productHotDealCollection == null ? null : productHotDealCollection.getCollectionId();
        String name = (productHotDealCollection == null ? null : productHotDealCollection.getFilter()) != null ? productHotDealCollection.getFilter().getName() : null;
        if (productHotDealCollection != null) {
            ProductHotDealFilter filter = productHotDealCollection.getFilter();
            if (filter != null) {
                limit = filter.getLimit();
            }
        }
        hotDealListener.onDealClicked(collectionId, name, limit);
    }
}
