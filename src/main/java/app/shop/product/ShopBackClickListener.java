/*
 * Back-button handler on the shop screen. It delegates to the activity's back-press handling, so
 * it behaves like the system back key.
 */
package app.shop.product;

import android.view.View;

import com.ralrorix.zallenor.ui.shop.ShopActivity;

public final class ShopBackClickListener implements View.OnClickListener {
    public final ShopActivity activity;

    public ShopBackClickListener(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
