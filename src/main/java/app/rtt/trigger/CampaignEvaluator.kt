/*
 * Decides whether a trigger campaign may be shown at a given time by running checks in a fixed
 * order: type, expiry and status, staleness of its stats, spacing since the last display, and
 * display count. The first check that fails logs a reason and returns false.
 */
package app.rtt.trigger

import app.sdk.rtt.trigger.model.Campaign
import logger.SdkLogger

private const val TAG = "RTT_1.1.00_Evaluator"

internal class CampaignEvaluator {

    fun canShowTriggerMessage(campaign: Campaign,
                                      maxCampaignAge: Long,
                                      time: Long): Boolean {
        if (campaign.type != "general") {
            SdkLogger.info(TAG + " canShowTriggerMessage() : " + campaign.id + " is not of type " +
                    "general" + ". Cannot show")
            return false
        }
        // Expiry equal to time still passes; only a strictly earlier expiry rejects.
        if (campaign.expiry < time
                || campaign.status != "active") {
            SdkLogger.verbose(TAG + " canShowTriggerMessage() : "
                    + campaign.id + " is no longer active cannot show")
            return false
        }
        // A maxCampaignAge of 0 turns this check off; e.g. lastUpdateTime 1000, maxCampaignAge
        // 500, time 1600 gives 1500 < 1600, so it is rejected.
        if (campaign.stats.lastUpdateTime + maxCampaignAge < time && maxCampaignAge != 0L) {
            SdkLogger.verbose(TAG + " canShowTriggerMessage() : "
                    + campaign.id + " has not been updated in a while. Cannot show without update")
            return false
        }
        // Example: lastDisplayTime 1000, minInterval 300, time 1200 gives 1300 > 1200, rejected;
        // at time 1300 it passes.
        if (campaign.stats.lastDisplayTime + campaign.limits.minInterval > time) {
            SdkLogger.verbose(TAG + " canShowTriggerMessage() : "
                    + campaign.id + " was shown recently. Cannot show now")
            return false
        }
        // -9090909 marks a campaign without a display limit
        if (campaign.stats.displayCount != -9090909L
                && campaign.stats.displayCount <= campaign.limits.maxDisplayCount) {
            SdkLogger.verbose("canShowTriggerMessage() : "
                    + campaign.id + " has been shown maximum number of times. Cannot be shown again")
            return false
        }
        return true
    }
}
