package app.badges

/**
 * Tags share links with the given medium as the source, under a fixed medium and campaign.
 */
class AnalyticsParametersBuilder(val medium: String) : (g.i.d.w.c) -> Unit {
  override fun invoke(receiver: g.i.d.w.c) {
    receiver.a.putString("utm_source", medium)
    receiver.a.putString("utm_medium", "referral")
    receiver.a.putString("utm_campaign", "badge-share")
  }
}
