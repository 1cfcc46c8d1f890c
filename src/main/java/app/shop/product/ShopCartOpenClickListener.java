/*
 * Click handler that opens the cart dialog fragment over the shop screen.
 */
package app.shop.product;

import android.view.View;

import com.ralrorix.zallenor.ui.shop.ShopActivity;
import com.ralrorix.zallenor.ui.shop.fragment.ShopCartFragment;

public final class ShopCartOpenClickListener implements View.OnClickListener {
    public final ShopActivity activity;

    public ShopCartOpenClickListener(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The check skips a destroyed activity, whose fragment manager can no longer commit, and a
        // fragment that is already added. Because showNow commits synchronously, repeated clicks
        // cannot show it twice.
        if (!activity.isDestroyed() && !activity.getShopCartFragment().isAdded()) {
            activity.getShopCartFragment().showNow(activity.getSupportFragmentManager(), ShopCartFragment.class.getName());
        }
    }
}
