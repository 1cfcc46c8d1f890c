/*
 * Fills a Dynamic Link's social preview from the referral activity: the image comes from
 * subtitleText, the title from sourceId and the description from sourceName. A null title or
 * description falls back to fixed sign-up texts.
 */
package app.referral

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.ralrorix.zallenor.ui.referral.ReferralDetailActivity

class SocialMetaTagSetter(private val activity: ReferralDetailActivity) :
    (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    override fun invoke(self: DynamicLink.SocialMetaTagParameters.Builder) {
        self.setImageUrl(Uri.parse(activity.subtitleText))
        self.setTitle(activity.sourceId ?: "Sign up and Win")

        self.setDescription(activity.sourceName ?: "Signup and Win Free Subscription")
    }
}
