/*
 * Advances the home page carousel one step on click: it asks the activity to set the next index,
 * then smoothly scrolls the list to the index the activity now holds.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ClassDetailsBinding;
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity;

public final class PageChangeClickListener implements View.OnClickListener {
    public final ClassDetailsBinding holder;
    public final ShopifyHomePageActivity activity;

    public PageChangeClickListener(ShopifyHomePageActivity activity, ClassDetailsBinding holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        this.activity.setCarouselIndex(this.activity.carouselIndex + 1);
        // carouselIndex is read again after setCarouselIndex, so the scroll follows whatever value
        // that call stored.
        this.holder.list.smoothScrollToPosition(this.activity.carouselIndex);
    }
}
