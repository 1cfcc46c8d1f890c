package app.storefront.listeners

import android.net.Uri
import app.animation.AppLinks
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity
import java.net.URLEncoder

class ShortLinkCreator(
    private val activity: ShopifyProductDetailsActivity
) : Function1<g.i.d.w.b, Unit> {
    override fun invoke(shortLink: g.i.d.w.b) {
        // The whole query is URL-encoded as one value, so '=' and '&' become %3D and %26.
        shortLink.b(
            Uri.parse(
                "https://app.shop.example/shopify-product-page?${
                    URLEncoder.encode(
                        "productId=${activity.productId}&collectionId=${activity.collectionId}",
                        "utf-8"
                    )
                }"
            )
                .buildUpon()
                .build()
        )
        shortLink.a(AppLinks.BASE_URL)
        // Android parameters are built on their own and merged into the link's parameters
        val androidParameters = g.i.d.w.a()
        AndroidLinkParamsInit("https://play.google.com/store/apps/details?id=com.ralrorix.zallenor").invoke(
            androidParameters
        )
        shortLink.c.putAll(androidParameters.a)
        // Attaches the iOS bundle parameters and then the social preview built from this
        // activity's product.
        g.i.a.g.b.b.W1(shortLink, "com.ralrorix.zallenor", IosLinkParamsInit)
        g.i.a.g.b.b.p3(shortLink, SocialMetaTagInit(activity))
    }
}
