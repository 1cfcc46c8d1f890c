/*
 * LiveData observer for the loaded product. It fills the image and how-it-works adapters, hides
 * the also-likes carousel and its title when the product has no also-likes, then refreshes the
 * activity's views.
 */
package app.shop.product;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.core.domain.model.ProductUI;
import com.ralrorix.zallenor.ui.shop.ProductActivity;

import app.animation.ViewExtensionsKt;
import app.shop.product.adapter.HighlightAdapter;

import java.util.Collection;

public final class ProductLoadObserver implements Observer {
    public final ProductActivity activity;

    public ProductLoadObserver(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        Product product = (Product) it;
        activity.getProductsAdapter().submitList(product.getImages());
        HighlightAdapter highlightAdapter = activity.getHowItWorksAdapter();
        ProductUI mobileUiConfiguration = product.getMobileUiConfiguration();
        // When the product has no UI configuration, null is submitted to the how-it-works adapter.
        highlightAdapter.submitList(mobileUiConfiguration == null ? null : mobileUiConfiguration.getHowItWorks());
        RecyclerView alsoLikeCarouselRv = activity.getViewBinding().alsoLikeCarouselRv;
        Collection alsoLikes = product.getMetadata().getAlsoLikes();
        // Both null and an empty list hide the carousel. The title below uses the same test, so
        // the title and carousel are hidden or shown together for the same metadata.
        ViewExtensionsKt.setGone(alsoLikeCarouselRv, alsoLikes == null || alsoLikes.isEmpty());
        AppCompatTextView alsoLikeTitleTv = activity.getViewBinding().alsoLikeTitleTv;
        Collection alsoLikes1 = product.getMetadata().getAlsoLikes();
        ViewExtensionsKt.setGone(alsoLikeTitleTv, alsoLikes1 == null || alsoLikes1.isEmpty());
        // Views are refreshed last, after the adapters and visibility reflect the new product.
        activity.updateViews();
    }
}
