/*
 * Tags a Dynamic Link's analytics parameters with the given source and a fixed referral medium and
 * campaign.
 */
package app.referral

import com.google.firebase.dynamiclinks.DynamicLink

class GoogleAnalyticsParametersSetter(private val source: String) :
    (DynamicLink.GoogleAnalyticsParameters.Builder) -> Unit {
    override fun invoke(self: DynamicLink.GoogleAnalyticsParameters.Builder) {
        self.setSource(source)
        self.setMedium("referral")
        self.setCampaign("referral-program")
    }
}
