/*
 * Opens the option dialog for a product card. When both a collection and a dialog are present, it
 * shows the dialog through the activity's support fragment manager. It then sets the dialog's
 * listener to a ModalOptionForwarder that wraps this card's view holder.
 */
package app.checkout.cart;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralrorix.core.domain.model.ProductsCollection;
import com.ralrorix.core.domain.model.ShopProduct;
import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog;

public final class ProductOptionsListener implements View.OnClickListener {
    public final Context context;
    public final ProductsCollection collection;
    public final ShopifyOptionDialog dialog;
    public final ShopProduct product;
    public final ProductCardAdapter.ProductCardViewHolder holder;

    public ProductOptionsListener(Context context, ProductsCollection collection, ShopifyOptionDialog dialog, ShopProduct product, ProductCardAdapter.ProductCardViewHolder holder) {
        this.context = context;
        this.collection = collection;
        this.dialog = dialog;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        ProductsCollection productsCollection = this.collection;
        ShopifyOptionDialog shopifyOptionDialog = this.dialog;
        ShopProduct shopProduct = this.product;
        ProductCardAdapter.ProductCardViewHolder productCardViewHolder = this.holder;
        // The cast runs before the null checks, so the context must be a FragmentActivity even
        // when the click ends early.
        FragmentActivity activity = (FragmentActivity) context;
        // A card with no collection does nothing: it neither shows the dialog nor sets its
        // listener.
        if (productsCollection == null) {
            return;
        }
        if (shopifyOptionDialog != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            shopifyOptionDialog.showWithProduct(fragmentManager, shopProduct, productsCollection);
        }
        // The listener is attached after showWithProduct has been called, and it replaces any
        // listener the dialog had before.
        if (shopifyOptionDialog != null) {
            shopifyOptionDialog.listener = new ModalOptionForwarder(productCardViewHolder);
        }
    }
}
