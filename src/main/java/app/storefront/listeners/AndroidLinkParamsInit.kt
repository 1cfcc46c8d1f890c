package app.storefront.listeners

import android.net.Uri

// The fallback store link is fixed; the constructor argument is not read.
class AndroidLinkParamsInit(url: String) : Function1<g.i.d.w.a, Unit> {
    /**
     * Stores the Play Store listing under the "afl" key, so it acts as the Android fallback link.
     */
    override fun invoke(androidParameters: g.i.d.w.a) {
        val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralrorix.zallenor")
            .buildUpon()
            .build()
        androidParameters.a.putParcelable("afl", uri)
    }
}
