/*
 * Fills a dynamic link's social preview from the activity's current product: title, description
 * and first image. Each falls back to a fixed value when the product or field is null.
 */
package app.storefront.listeners

import android.net.Uri
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity

class SocialMetaTagInit(
    private val activity: ShopifyProductDetailsActivity
) : Function1<com.google.firebase.dynamiclinks.DynamicLink.SocialMetaTagParameters.Builder, Unit> {
    override fun invoke(socialMetaTagParameters: com.google.firebase.dynamiclinks.DynamicLink.SocialMetaTagParameters.Builder) {
        // The product is read when the link is built, so it reflects whatever ProductDetailsBinder
        // last matched.
        socialMetaTagParameters.setTitle(
            activity.product?.title ?: "Shop Product"
        )
        socialMetaTagParameters.setDescription(
            activity.product?.description ?: "Demo Shop"
        )
        val imageUrl = activity.product?.images?.firstOrNull() ?: ""
        socialMetaTagParameters.setImageUrl(Uri.parse(imageUrl))
    }
}
