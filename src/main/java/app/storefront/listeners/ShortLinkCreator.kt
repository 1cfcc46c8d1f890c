/*
 * Configures a Firebase dynamic link for the current product. It sets a deep link carrying the
 * product and collection ids and the app's domain prefix. Then it adds Android, iOS and social
 * preview parameters built by the sibling initializers.
 */
package app.storefront.listeners

import android.net.Uri
import app.animation.AppLinks
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity
import java.net.URLEncoder
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters

class ShortLinkCreator(
    private val activity: ShopifyProductDetailsActivity
) : Function1<com.google.firebase.dynamiclinks.DynamicLink.Builder, Unit> {
    override fun invoke(shortLink: com.google.firebase.dynamiclinks.DynamicLink.Builder) {
        // The whole query is URL-encoded as one value, so "productId=7&collectionId=3" becomes
        // "productId%3D7%26collectionId%3D3".
        shortLink.setLink(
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
        shortLink.setDomainUriPrefix(AppLinks.BASE_URL)
        // Android parameters are built on their own and merged into the link's parameters
        val androidParameters = com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters.Builder()
        AndroidLinkParamsInit("https://play.google.com/store/apps/details?id=com.ralrorix.zallenor").invoke(
            androidParameters
        )
        shortLink.setAndroidParameters(androidParameters.build())
        // iOS parameters use the bundle id given here and the App Store id set by
        // IosLinkParamsInit.
        shortLink.iosParameters("com.ralrorix.zallenor", IosLinkParamsInit)
        shortLink.socialMetaTagParameters(SocialMetaTagInit(activity))
    }
}
