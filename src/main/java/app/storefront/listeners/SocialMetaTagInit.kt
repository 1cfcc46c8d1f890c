package app.storefront.listeners

import android.net.Uri
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity

class SocialMetaTagInit(
    private val activity: ShopifyProductDetailsActivity
) : Function1<g.i.d.w.e, Unit> {
    override fun invoke(socialMetaTagParameters: g.i.d.w.e) {
        // Fills the preview title and description, with fixed fallback text when no product is
        // loaded.
        socialMetaTagParameters.a.putString(
            "st",
            activity.product?.title ?: "Shop Product"
        )
        socialMetaTagParameters.a.putString(
            "sd",
            activity.product?.description ?: "Demo Shop"
        )
        // With no image, the image URI is parsed from an empty string.
        val imageUrl = activity.product?.images?.get(0) ?: ""
        socialMetaTagParameters.b(Uri.parse(imageUrl))
    }
}
