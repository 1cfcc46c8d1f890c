/*
 * Observer that looks through the observed home items for the one with id "shop". When it finds
 * one, it asks the activity to show the parent check for "shop_card", passing a
 * ShopifyHomeLauncher.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.HomeItem;
import com.ralrorix.zallenor.ui.home.HomeActivity;

import java.util.List;
import java.util.Objects;

/**
 * Finds the shop item among the home items and shows the parent check for the shop card if needed.
 */
public final class ShopCardDisplayer implements androidx.lifecycle.Observer {

    public final HomeActivity activity;

    public ShopCardDisplayer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        List<HomeItem> homeItems = (List<HomeItem>) value;
        HomeItem shopCard = null;
        for (HomeItem element : homeItems) {
            // Objects.equals handles a null id without throwing; the first item with id "shop"
            // wins, and a list without one leads to no call.
            if (Objects.equals(element.getId(), "shop")) {
                shopCard = element;
                break;
            }
        }
        HomeItem homeItem = shopCard;
        if (homeItem != null) {
            // The flag is negated, so it is true when the shop item reports no need for a parent
            // check.
            activity.showParentCheckIfNeeded("shop_card", !homeItem.getShowParentCheck(), new ShopifyHomeLauncher(activity));
        }
    }
}
