package app.storefront.listeners

import android.net.Uri

// The fallback store link is fixed; the constructor argument is not read.
class AndroidLinkParamsInit(url: String) : Function1<com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters.Builder, Unit> {
    /**
     * Stores the Play Store listing under the "afl" key, so it acts as the Android fallback link.
     */
    override fun invoke(androidParameters: com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters.Builder) {
        val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralrorix.zallenor")
            .buildUpon()
            .build()
        androidParameters.setFallbackUrl(uri)
    }
}
