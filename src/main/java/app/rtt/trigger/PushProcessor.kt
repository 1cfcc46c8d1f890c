/*
 * Turns a campaign carrying a JSON payload into a displayed push. A positive stats.delay makes the
 * code set an RTC_WAKEUP alarm whose intent carries the campaign id, payload and an isOffline flag
 * for later handling; otherwise the push is dispatched at once. Dispatch converts the payload to a
 * Bundle, passes it to PushHelper and then updates display bookkeeping in the local repository.
 * The offline path also requires showOffline and a GMT time outside the stored DND window, and it
 * tags the payload before dispatching. Every path that needs storage shares one
 * CampaignRepository, created lazily and kept in ControllerHolder.
 */
package app.rtt.trigger

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.trigger.ApiManager
import api.trigger.ApiUtils
import app.config.PropertiesBuilder
import app.config.SdkConfig
import app.config.util.RangeChecker
import app.sdk.core.internal.utils.StringUtils
import app.notification.PushHelper
import app.rtt.sync.CampaignCache
import app.rtt.sync.CampaignRepository
import app.rtt.sync.local.PersistentStore
import app.sdk.rtt.trigger.model.Campaign
import com.moe.pushlibrary.MoEHelper
import com.moengage.rtt.internal.RttReceiver
import logger.SdkLogger
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone

private const val TAG = "RTT_1.1.00_PushProcessor"

class PushProcessor {

    companion object {
        @JvmStatic
        fun showNotification(processor: PushProcessor, context: Context, campaign: Campaign,
            fromCampaignSync: Boolean, notificationId: Int) {
            SdkLogger.verbose(TAG.plus(" showNotification() : ").plus(campaign))
            if (campaign.payload == null) {
                SdkLogger.d(TAG.plus(" showNotification() : Campaign payload is null or empty"))
                return
            }

            // A delayed campaign is scheduled for later; the receiver dispatches it then.
            if (campaign.stats.delay > 0) {
                processor.scheduleNotification(context, campaign, false)
                return
            }
            processor.dispatchNotification(context, campaign)
        }
    }

    fun processOfflineNotification(context: Context, campaign: Campaign) {
        try {
            // Delayed offline campaigns are scheduled with isOffline true, so the later handler
            // can tell them from online ones.
            if (campaign.stats.delay > 0) {
                scheduleNotification(context, campaign, true)
                return
            }
            showOfflineNotification(context, campaign)
        } catch (e: Exception) {
            // Failures here, including JSONException from the offline path, are logged and
            // swallowed rather than propagated.
            SdkLogger.d(TAG.plus(" processOfflineNotification() : "), e)
        }
    }

    /**
     * This method schedules a notification into the alarm service
     * once scheduled campaign payload will be sent as an intent to the Rtt Receiver
     * @param context application context
     * @param campaign Campaign object
     * @param isOffline if the scheduling request is coming from processOfflineNotification or not
     */
    private fun scheduleNotification(context: Context, campaign: Campaign, isOffline: Boolean) {
        try {
            SdkLogger.verbose(TAG
                .plus(" scheduleNotification() : Scheduling Notification ")
                .plus(campaign))
            if (campaign.payload == null) {
                return
            }

            val campaignScheduleProperties = PropertiesBuilder()
            campaignScheduleProperties.addAttribute("campaign_id", campaign.id)
            campaignScheduleProperties.setDefaults()
            MoEHelper.getInstance(context).trackEvent("DT_CAMPAIGN_SCHEDULED", campaignScheduleProperties)

            val intent = Intent(context, RttReceiver::class.java)
            intent.action = "MOE_ACTION_SHOW_NOTIFICATION"
            intent.putExtra("MOE_CAMPAIGN_ID", campaign.id)
            intent.putExtra("MOE_NOTIFICATION_PAYLOAD",
                campaign.payload.toString())
            intent.putExtra("isOffline", isOffline)
            // The current time as the request code makes each PendingIntent distinct, so
            // FLAG_UPDATE_CURRENT does not overwrite an alarm scheduled earlier for another
            // campaign.
            val alarmIntent = PendingIntent.getService(context, System.currentTimeMillis().toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT)

            val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + campaign.stats.delay,
                alarmIntent)

        } catch (e: Exception) {
            SdkLogger.d(TAG.plus(" scheduleNotification() : "), e)
        }

    }

    fun dispatchNotification(context: Context, campaign: Campaign) {
        // If the payload cannot be converted, nothing is shown and no display bookkeeping is
        // written.
        val notificationPayload: Bundle? = StringUtils.toBundle(campaign.payload)
        if (notificationPayload != null) {
            val helper = PushHelper.defaultInstance()
            helper.handlePushPayload(context, notificationPayload)
            // Bookkeeping runs only after the payload has been handed to PushHelper, and it stamps
            // the same updateTime into both the repository and the campaign.
            val campaignRepository = createControllerSynchronized(context)
            val updateTime = System.currentTimeMillis()
            campaignRepository.localRepository.setLastDisplayTime(
                    updateTime)
            campaign.limits.minInterval = updateTime
            campaign.limits.maxDisplayCount = campaign.limits.maxDisplayCount + 1
            campaignRepository.localRepository.getDisplayCount(campaign)
        }
    }

    fun showOfflineNotification(context: Context, campaign: Campaign) {
        SdkLogger.verbose(TAG.plus(" showOfflineNotification() : Will try to show notification offline. ").plus(campaign))
        if (campaign.payload == null) {
            return
        }
        // The hour and minute are read in GMT, so the DND start and end are compared as GMT times.
        val currentTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        val campaignRepository = createControllerSynchronized(context)
        val dndTime = campaignRepository.localRepository.getDndTime()
        val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
        val currentMinutes = currentTime.get(Calendar.MINUTE)
        // Offline display needs a non-empty payload, an offline-enabled campaign and a time outside DND hours
        val payload = campaign.payload
        val canShowOffline = payload != null && payload.length() != 0 && campaign.stats.showOffline &&
                !RangeChecker().isInRange(dndTime.startTime, dndTime.endTime, currentHour, currentMinutes)
        if (!canShowOffline) {
            return
        }

        var campaignPayload: JSONObject? = campaign.payload
        campaignPayload?.put("shownOffline", true)
        // The `?: return` only covers a null payload; a payload without gcm_campaign_id throws
        // JSONException from getString instead.
        val gcmCampaignId = campaignPayload?.getString("gcm_campaign_id") ?: return
        // Example: "abc" becomes "abcDTSDK" followed by the current millisecond count, so each
        // offline display gets its own id, while the event below still reports the original "abc".
        val gcmIdForOfflineInapp = gcmCampaignId + "DTSDK" + System.currentTimeMillis()

        campaignPayload?.put("gcm_campaign_id", gcmIdForOfflineInapp)
        val campaignReceivedProperties = PropertiesBuilder()
        campaignReceivedProperties.addAttribute("gcm_campaign_id", gcmCampaignId)
        campaignReceivedProperties.setDefaults()
        MoEHelper.getInstance(context).trackEvent("NOTIFICATION_OFFLINE_MOE", campaignReceivedProperties)
        dispatchNotification(context, campaign)
    }

    fun processCampaignPayload(context: Context, campaignId: String, payloadString: String, fromCampaignSync: Boolean) {
        // Empty id or payload strings end the call with no lookup and no display.
        if (StringUtils.isEmpty(campaignId) || StringUtils.isEmpty(payloadString)) {
            return
        }
        val campaignRepository = createControllerSynchronized(context)
        // Only campaigns already stored locally are handled; an unknown id or an expired campaign
        // is dropped silently.
        val campaign = campaignRepository.localRepository.getCampaignById(campaignId)
        if (campaign != null) {
            if (campaign.expiry < System.currentTimeMillis()) {
                return
            }
            // A malformed payloadString makes the JSONObject constructor throw, and nothing in
            // this method catches it.
            campaign.payload = JSONObject(payloadString)
            if(fromCampaignSync){
                // A push scheduled offline is shown through the offline path, which dispatches it.
                showOfflineNotification(context, campaign)
            } else {
                dispatchNotification(context, campaign)
            }
        }
    }

    /**
     * Double-checked creation: the unlocked read serves the common case, and the read repeated
     * under the class lock ensures that concurrent first callers share a single
     * CampaignRepository.
     */
    private fun createControllerSynchronized(context: Context): CampaignRepository {
        val existing = ControllerHolder.controller
        if (existing != null) {
            return existing
        }
        synchronized(ControllerHolder::class.java) {
            var controller: CampaignRepository? = ControllerHolder.controller
            if (controller == null) {
                controller = CampaignRepository(ApiManager(ApiUtils()),
                    PersistentStore(context, SdkConfig.getConfig()), CampaignCache(), SdkConfig.getConfig())
            }
            ControllerHolder.controller = controller
            return controller
        }
    }
}
