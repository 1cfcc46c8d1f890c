/*
 * Success callback for building a short dynamic link: once the link is ready, it wires the share
 * button on the product details screen to use it.
 */
package app.storefront.listeners;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity;

public final class ShortLinkClickListener implements OnSuccessListener<ShortDynamicLink> {
    public final ShopifyProductDetailsActivity activity;

    @Override
    public final void onSuccess(ShortDynamicLink shortDynamicLink) {
        Uri shortLink = shortDynamicLink.getShortLink();
        // Until this runs, the share button keeps whatever listener it had before; the link and
        // the activity are passed into a new ShareClickListener.
        activity.getBinding().shareButton.setOnClickListener(new ShareClickListener(shortLink, activity));
    }

    public ShortLinkClickListener(ShopifyProductDetailsActivity activity) {
        this.activity = activity;
    }
}
