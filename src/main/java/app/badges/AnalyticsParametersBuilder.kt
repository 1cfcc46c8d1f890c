/*
 * Fills a Google Analytics dynamic-link builder for badge sharing: the source comes from the
 * constructor's medium value, and the medium and campaign are fixed strings.
 */
package app.badges

class AnalyticsParametersBuilder(val medium: String) : (com.google.firebase.dynamiclinks.DynamicLink.GoogleAnalyticsParameters.Builder) -> Unit {
  override fun invoke(receiver: com.google.firebase.dynamiclinks.DynamicLink.GoogleAnalyticsParameters.Builder) {
    receiver.setSource(medium)
    receiver.setMedium("referral")
    receiver.setCampaign("badge-share")
  }
}
