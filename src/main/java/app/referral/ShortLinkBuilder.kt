/*
 * Builds a referral Dynamic Link whose target is the store URL for the referring user. It adds
 * iOS, Android, analytics and social preview parameters by passing the setter objects in this
 * package to the Firebase KTX builder extensions.
 */
package app.referral

import app.animation.AppLinks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.googleAnalyticsParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.ralrorix.zallenor.ui.referral.ReferralDetailActivity

class ShortLinkBuilder(
    private val userId: String,
    private val activity: ReferralDetailActivity
) : (DynamicLink.Builder) -> Unit {
    override fun invoke(self: DynamicLink.Builder) {
        val referralLink = AppLinks.instance.playStoreUrlToOpenApp(userId)
        self.setLink(referralLink)
        self.setDomainUriPrefix(AppLinks.BASE_URL)
        self.iosParameters("com.example.kidsapp", IosParametersSetter)
        self.androidParameters(activity.packageName, AndroidParametersSetter(userId))
        // The user id doubles as the analytics source.
        self.googleAnalyticsParameters(GoogleAnalyticsParametersSetter(userId))

        // The preview reads fields that ReferralConfigBinder copies from the configuration. If the
        // builder runs before the binder, the preview gets whatever those fields held, or the
        // setter's fallback texts when they are null.
        self.socialMetaTagParameters(SocialMetaTagSetter(activity))

    }
}
