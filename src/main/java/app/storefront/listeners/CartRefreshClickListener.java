/*
 * Click handler that passes the cart activity's current cartItems list to the view model's
 * deleteAndSaveCartProducts with false as the second argument, whereas checkout makes the same
 * call with true.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;

import app.cart.viewmodel.CartCheckoutViewModel;

public final class CartRefreshClickListener implements View.OnClickListener {
    public final ShopifyCartActivity activity;

    @Override
    public final void onClick(View view) {
        CartCheckoutViewModel viewModel = activity.getShopifyCartActivityViewModel();
        viewModel.deleteAndSaveCartProducts(activity.cartItems, false);
    }

    public CartRefreshClickListener(ShopifyCartActivity activity) {
        this.activity = activity;
    }
}
