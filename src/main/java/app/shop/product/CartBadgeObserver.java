/*
 * LiveData observer that mirrors the cart list on the shop screen's badge: the badge is hidden
 * when the list is empty, and otherwise it is visible and shows the item count.
 */
package app.shop.product;

import android.view.View;

import com.ralrorix.zallenor.ui.shop.ShopActivity;

import java.util.List;

import androidx.lifecycle.Observer;

public final class CartBadgeObserver implements Observer {
    public final ShopActivity activity;

    public CartBadgeObserver(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        List list = (List) it;
        String size = String.valueOf(list.size());
        timber.log.Timber.d(size, new Object[0]);
        // The badge is set to GONE rather than INVISIBLE, so an empty cart leaves no space
        // reserved for it.
        if (list.isEmpty()) {
            View cartAlertBubble = activity.getViewBinding().cartAlertBubble;
            cartAlertBubble.setVisibility(View.GONE);
        } else {
            View cartAlertBubble = activity.getViewBinding().cartAlertBubble;
            cartAlertBubble.setVisibility(View.VISIBLE);
            // The count is the number of list entries, not a sum of quantities, so three entries
            // show "3".
            activity.getViewBinding().cartAlertBubble.setText(String.valueOf(list.size()));
        }
    }
}
