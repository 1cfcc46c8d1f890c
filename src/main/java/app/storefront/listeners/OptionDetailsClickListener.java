/*
 * Click handler in the option dialog that opens the product details activity for the dialog's
 * product.
 */
package app.storefront.listeners;

import android.content.Intent;
import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity;

import app.fragment.util.IntentFactory;

public final class OptionDetailsClickListener implements View.OnClickListener {
    public final ShopifyOptionDialog dialog;

    @Override
    public final void onClick(View view) {
        // fragmentIntent builds the intent from the dialog, and the extras carry the product id,
        // its collection id and the whole collection object under product_data for the details
        // screen.
        Intent intent = IntentFactory.fragmentIntent(dialog, ShopifyProductDetailsActivity.class);
        intent.putExtra("productId", dialog.product.getProductId());
        intent.putExtra("collectionId", dialog.productsCollection.getCollectionId());
        intent.putExtra("product_data", dialog.productsCollection);
        dialog.startActivity(intent);
    }

    public OptionDetailsClickListener(ShopifyOptionDialog dialog) {
        this.dialog = dialog;
    }
}
