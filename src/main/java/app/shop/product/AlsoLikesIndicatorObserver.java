/*
 * LiveData observer for the also-likes product list. It hands the list to the carousel adapter and
 * adds one indicator view per product to the indicator layout, so the number of indicators follows
 * the number of carousel items.
 */
package app.shop.product;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.zallenor.ui.shop.ProductActivity;

import app.ui.binding.ProductImagesCarouselIndicatorBinding;

import java.util.List;

import androidx.lifecycle.Observer;

public final class AlsoLikesIndicatorObserver implements Observer {
    public final ProductActivity activity;

    public AlsoLikesIndicatorObserver(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        List list = (List) it;
        activity.getAlsoLikeAdapter().submitList(list);
        // one carousel indicator per product
        for (Product product : (List<Product>) list) {
            // The view is inflated with the layout as parent only to get the right layout params;
            // because attachToRoot is false, the next line must add it explicitly.
            ProductImagesCarouselIndicatorBinding indicatorBinding = ProductImagesCarouselIndicatorBinding.inflate(
                    activity.getLayoutInflater(), activity.getViewBinding().alsoLikesCarouselIndicatorLayout, false);
            activity.getViewBinding().alsoLikesCarouselIndicatorLayout.addView(indicatorBinding.getRoot());
        }
    }
}
