/*
 * Campaign value passed to app callbacks: an id and a name, plus an optional custom action,
 * self-handled campaign and navigation action, each null when absent.
 */
package app.campaign.model

import app.campaign.action.CustomAction
import app.campaign.action.NavigateAction

class MoEInAppCampaign @JvmOverloads constructor(
    val campaignId: String,
    val campaignName: String,
    val customAction: CustomAction? = null,
    val selfHandledCampaign: SelfHandledCampaign? = null,
    val navigationAction : NavigateAction? = null,
)  {
    override fun toString(): String {
        return "MoEInAppCampaign(campaignId='$campaignId', campaignName='$campaignName', customAction=$customAction, selfHandledCampaign=$selfHandledCampaign, navigationAction=$navigationAction)"
    }
}
