/*
 * Click handler that opens the cart dialog fragment over the product screen.
 */
package app.shop.product;

import android.view.View;

import com.ralrorix.zallenor.ui.shop.ProductActivity;
import com.ralrorix.zallenor.ui.shop.fragment.ShopCartFragment;

public final class ProductCartOpenClickListener implements View.OnClickListener {
    public final ProductActivity activity;

    public ProductCartOpenClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The check skips a destroyed activity, whose fragment manager can no longer commit, and a
        // fragment that is already added. Because showNow commits synchronously, a second fast
        // click already sees isAdded as true.
        if (!activity.isDestroyed() && !activity.getShopCartFragment().isAdded()) {
            activity.getShopCartFragment().showNow(activity.getSupportFragmentManager(), ShopCartFragment.class.getName());
        }
    }
}
