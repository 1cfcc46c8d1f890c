/*
 * Click listener that opens the cart activity from the add-to-cart toast dialog. The dialog serves
 * as the Fragment both for building the Intent with IntentFactory and for calling startActivity,
 * and the clicked view is ignored.
 */
package app.checkout.shipping;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyAddToCartToastDialog;

import app.fragment.util.IntentFactory;

public final class CartNavigationListener implements View.OnClickListener {
    public final ShopifyAddToCartToastDialog dialog;

    public CartNavigationListener(ShopifyAddToCartToastDialog shopifyAddToCartToastDialog) {
        this.dialog = shopifyAddToCartToastDialog;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.dialog;
        fragment.startActivity(IntentFactory.createIntent(fragment, ShopifyCartActivity.class));
    }
}
