/*
 * Click handler that moves the home carousel one position back and scrolls the list to it.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity;

import app.ui.binding.ClassDetailsBinding;

public final class HomeDecrementClickListener implements View.OnClickListener {
    public final ShopifyHomePageActivity activity;
    public final ClassDetailsBinding binding;

    @Override
    public final void onClick(View view) {
        activity.setCarouselIndex(activity.carouselIndex - 1);
        // The position is read from the field after the setter runs, so the scroll goes where the
        // setter left it: if the setter stores its argument, index 3 becomes 2 and the list
        // scrolls to 2.
        binding.list.smoothScrollToPosition(activity.carouselIndex);
    }

    public HomeDecrementClickListener(ShopifyHomePageActivity activity, ClassDetailsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
