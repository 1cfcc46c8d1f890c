/*
 * Decides whether an incoming event should show a trigger-based in-app campaign and, if so,
 * fetches and displays it. buildAndShowTriggerInApp runs a chain of guards in order: module
 * enabled, sync done, event is a known trigger, campaigns exist for it, at least one campaign's
 * trigger filter matches the event attributes through evaluateCondition, the selector picks one,
 * and display config allows it. It then asks the repository for the payload and either posts a
 * self-handled callback or hands the campaign to the controller to show. Any exception is logged
 * and swallowed, so callers never see a failure.
 */
package app.inapp.controller

import android.content.Context
import app.config.SdkConfig
import logger.SdkLogger
import sdk.data.Event
import app.sdk.core.internal.utils.StringUtils
import app.sdk.core.transformEventAttributes
import app.sdk.evaluator.ConditionEvaluator
import app.sdk.inapp.controller.model.CampaignTriggerData
import sdk.messaging.inapp.internal.model.entity.Campaign
import sdk.messaging.inapp.internal.model.entity.CampaignCondition
import app.inapp.api.CampaignRequest
import app.inapp.repository.InAppCache
import app.inapp.repository.InAppRepositoryImpl
import sdk.messaging.inapp.internal.repository.local.LocalRepositoryImpl as CampaignLocalRepository
import app.campaign.parser.CampaignResponseParser
import com.moe.pushlibrary.MoEHelper
import com.moengage.inapp.internal.InAppController
import org.json.JSONObject
import sdk.messaging.inapp.internal.CampaignSelector

class InAppTriggerBuilder {
    fun buildAndShowTriggerInApp(context: Context, event: Event) {
        try {
            SdkLogger.verbose("InApp_5.1.00_InAppBuilder buildAndShowTriggerInApp() : $event")
            val sdkConfig = SdkConfig.getConfig()
            // Double-checked creation: the unlocked read is the fast path, and the second read
            // inside the lock stops two racing threads from each building and storing their own
            // repository.
            val inAppRepository = InAppRepositoryHolder.repository
                ?: synchronized(InAppRepositoryHolder::class.java) {
                    (InAppRepositoryHolder.repository
                        ?: InAppRepositoryImpl(
                            CampaignLocalRepository(context, sdkConfig),
                            CampaignResponseParser(),
                            InAppCache()
                        )).also { InAppRepositoryHolder.repository = it }
                }

            val inAppController: InAppController = InAppController.getInstance()
            // Logs and stops processing when the module is disabled.
            if (!inAppRepository.isModuleEnabled()) {
                SdkLogger.verbose("InApp_5.1.00_InAppBuilder buildAndShowTriggerInApp() : InApp Module is disabled. Cannot show in-app.")
                return
            }
            // Stops until the controller reports that campaigns have been synced, so selection
            // never runs on an incomplete campaign set.
            if (!inAppController.isInAppSynced) {
                SdkLogger.verbose("InApp_5.1.00_InAppBuilder buildAndShowTriggerInApp() : Cannot show trigger in-app as sync is pending")
                return
            }
            InAppInitializer.initialize(context)
            val selector = CampaignSelector()
            val cache = inAppRepository.cache
            // Events whose name is not in the cached trigger set stop here, before any campaign
            // lookup or filtering.
            if (!cache.triggerEvents.contains(event.name)) {
                SdkLogger.verbose("InApp_5.1.00_InAppBuilder buildAndShowTriggerInApp() : Given event is not a trigger event, event name: ${event.name}")
                return
            }
            val campaignForEvent = inAppRepository.getCampaignsForEvent(event.name)
            if (campaignForEvent.isEmpty()) {
                SdkLogger.verbose("InApp_5.1.00_InAppBuilder buildAndShowTriggerInApp() : No campaign for given event, This is strange.")
                return
            }
            //filter out campaign
            val filteredCampaign = mutableListOf<Campaign>()
            // A campaign is kept only when it has a trigger and its filter matches; a campaign
            // with a null trigger is dropped. The attributes are transformed again for each
            // campaign.
            campaignForEvent.forEach {
                val attributeJson = event.attributes.transformEventAttributes()
                val condition = it.campaignMeta.trigger
                if (condition != null && evaluateCondition(condition, attributeJson)) {
                    filteredCampaign.add(it)
                }
            }
            if (filteredCampaign.size == 0) {
                SdkLogger.verbose("InApp_5.1.00_InAppBuilder buildAndShowTriggerInApp() : No campaign satisfies the filter condition.")
                return
            }

            val storage = inAppRepository.getStorage()
            val dataAccessor = MoEHelper.getInstance(context)
            val suitableCampaign =
                selector.selectCampaign(filteredCampaign, storage, null)
            if (suitableCampaign == null) {
                SdkLogger.verbose("InApp_5.1.00_InAppBuilder buildAndShowTriggerInApp() : Did not find any suitable in-app")
                return
            }

            // Self-handled campaigns skip the display-config check. For the others, canShowInApp
            // receives the whole filtered list, not only the selected campaign.
            if (suitableCampaign.campaignMeta.templateType != "SELF_HANDLED") {
                val isDisplayConfigPresent = inAppController.canShowInApp(context, filteredCampaign)
                if (!isDisplayConfigPresent) {
                    SdkLogger.verbose("InApp_5.1.00_InAppBuilder buildAndShowTriggerInApp() : Cannot show in-app for config.")
                    return
                }
            }
            SdkLogger.verbose("InApp_5.1.00_InAppBuilder buildAndShowTriggerInApp() : Suitable Campaign: $suitableCampaign")
            val sdkMeta = inAppRepository.fetchSyncConfig()
            val campaignId = suitableCampaign.campaignMeta.campaignId
            val fcmToken = inAppController.getFcmToken()
            val dataAccessor1 = MoEHelper.getInstance(context)
            val attributes = event.attributes.transformEventAttributes()
            // The trigger data carries the event name, its transformed attributes and the current
            // time string, and is sent with the payload request.
            val campaignTriggerData = CampaignTriggerData(event.name, attributes, StringUtils.currentTimeString())
            // The campaign's persistent flag is passed so the repository can keep a payload that
            // lacks a primary widget only when the campaign is persistent.
            val campaignPayload = inAppRepository.fetchCampaignPayload(
                CampaignRequest(
                    sdkMeta,
                    campaignId,
                    fcmToken,
                    null,
                    campaignTriggerData
                ), suitableCampaign.campaignMeta.deliveryControl.persistent
            )
            if (campaignPayload == null) {
                SdkLogger.verbose("InApp_5.1.00_InAppBuilder buildAndShowTriggerInApp() : Campaign Payload is empty. Cannot show campaign.")
                return
            }
            // The branch uses the payload's template type, not the campaign meta checked above.
            // Self-handled payloads go to the app through a task posted on the controller's
            // handler.
            if (campaignPayload.templateType == "SELF_HANDLED") {
                InAppController.getInstance().handler.post(SelfHandledCallbackTask(campaignPayload))
            } else {
                inAppController.showInApp(context, suitableCampaign, campaignPayload)
            }
        } catch (e: Exception) {
            SdkLogger.error("InApp_5.1.00_InAppBuilder buildAndShowTriggerInApp() : ", e)
        }
    }

    /**
     * Returns true when the trigger has no condition JSON or an empty one, so a filterless trigger
     * matches every event; for example, a condition of {} has length 0 and matches. Otherwise
     * ConditionEvaluator decides, and any exception counts as no match. The early return skips the
     * result log below.
     */
    fun evaluateCondition(condition: CampaignCondition, attributesJson: JSONObject): Boolean {
        val isMatched = try {
            SdkLogger.verbose("InApp_5.1.00_InAppBuilder execute() : Attribute JSON for evaluation $attributesJson")
            val conditionJson = condition.eventFilter.conditionJson
            if (conditionJson == null || conditionJson.length() == 0) {
                return true
            }
            val conditionEvaluator =
                ConditionEvaluator(conditionJson, attributesJson)
            conditionEvaluator.evaluate()
        } catch (exception: Exception) {
            SdkLogger.error("InApp_5.1.00_InAppBuilder evaluateCondition() : ", exception)
            false
        }
        SdkLogger.verbose("InApp_5.1.00_InAppBuilder evaluateCondition() : Evaluation result: $isMatched")
        return isMatched
    }

    /**
     * Same behavior as buildAndShowTriggerInApp under another name.
     */
    fun showTriggerInApp(context: Context, event: Event) = buildAndShowTriggerInApp(context, event)
}
