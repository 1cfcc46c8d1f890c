/*
 * Implements the core's InAppHandler by routing lifecycle and event calls to InAppController and
 * to the repository that InAppInitializer returns. App open runs a meta sync and stores its result
 * in the controller's syncComplete flag. Activity starts queue a CheckAndShowInAppTask only while
 * that flag is true, and logout clears campaign data and resets the flag. init registers a core
 * event listener that forwards each tracked event as a trigger check while in-apps are enabled.
 */
package com.moengage.inapp.internal

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.inapp.InAppHandler
import app.inapp.InAppManager
import app.inapp.api.CampaignRequest
import app.inapp.controller.InAppInitializer
import app.task.base.TaskListener
import app.task.base.TaskManager
import core.internal.MoEDispatcher
import inapp.task.CheckAndShowInAppTask
import inapp.task.ShowTriggerInAppTask
import logger.SdkLogger
import org.json.JSONObject
import sdk.data.Event
import sdk.data.InAppData
import sdk.data.JsonPair
import sdk.messaging.inapp.internal.CampaignSelector

/**
 * The in-app module as the SDK's core reaches it (loaded by [InAppManager]): the campaigns' meta is
 * synced on app open, a started activity gets the campaign meant for it, a tracked event the
 * campaign it triggers, and logout forgets the campaigns.
 */
class InAppHandlerImpl : InAppHandler {
    private val tag = "InApp_5.1.00_InAppHandlerImpl"

    /** The campaign for the screen, fetched now: its meta and its payload; null when there is none. */
    override fun fetchInApp(inAppData: InAppData): JsonPair? {
        // An activity must be on screen. Every later miss also returns null: no campaign matching
        // the screen name, or no payload.
        val activity = InAppController.getInstance().currentActivity ?: return null
        val repository = InAppInitializer.initialize(activity)
        val campaign = CampaignSelector().selectCampaign(repository.cache.generalCampaigns, repository.getStorage(),
            inAppData.screenName) ?: return null
        // The request carries the sync config, the chosen campaign's id, and the screen name and
        // contexts. The campaign's persistent delivery flag is passed alongside it.
        val payload = repository.fetchCampaignPayload(
            CampaignRequest(repository.fetchSyncConfig(), campaign.campaignMeta.campaignId, inAppData.screenName, inAppData.contexts),
            campaign.campaignMeta.deliveryControl.persistent
        ) ?: return null
        return JsonPair(campaign.campaignMeta.json, payload.payload)
    }

    override fun onActivityStart(activity: Activity) {
        InAppController.getInstance().onActivityStart(activity)
        // Before a successful sync, a started activity is only recorded. The sync's completion
        // queues its own check, which covers that activity.
        if (InAppController.getInstance().syncComplete) {
            TaskManager.getInstance().addTask(CheckAndShowInAppTask(activity.applicationContext))
        }
    }

    override fun onActivityStop(activity: Activity) {
        InAppController.getInstance().onActivityStop(activity)
    }

    override fun onAppOpen(context: Context) {
        TaskManager.getInstance().execute(object : TaskListener {
            override fun onComplete() {
                val repository = InAppInitializer.initialize(context)
                val synced = repository.fetchCampaignMeta()
                // The cache is refreshed whether or not the fetch succeeded. syncComplete is
                // volatile and written afterwards, so a thread that reads true also sees the
                // refreshed cache.
                repository.updateCache()
                InAppController.getInstance().syncComplete = synced
                SdkLogger.verbose("$tag onAppOpen() : Campaigns synced: $synced")
                // In this class, only onAppOpen sets the flag to true, so after a failed sync no
                // start queues a check until a later app open succeeds.
                if (synced) TaskManager.getInstance().addTask(CheckAndShowInAppTask(context))
            }
        })
    }

    override fun onLogout(context: Context) {
        val repository = InAppInitializer.initialize(context)
        repository.clearCampaignData()
        repository.updateCache()
        // After logout, activity starts queue no checks until the next app open syncs again.
        InAppController.getInstance().syncComplete = false
    }

    /**
     * Both setup hooks only call InAppInitializer.initialize, and the repository it returns is not
     * kept.
     */
    override fun onInitialized(context: Context, bundle: Bundle?) {
        InAppInitializer.initialize(context)
    }

    override fun onSdkInit(context: Context) {
        InAppInitializer.initialize(context)
    }

    override fun onAttributeTracked(context: Context, event: Event) {
        TaskManager.getInstance().submit(ShowTriggerInAppTask(context, event))
    }

    companion object {
        /** Sets the module up: tracked events may show trigger campaigns. */
        @JvmStatic
        fun init(context: Context) {
            // Each call to init adds another listener, so calling it twice forwards every event
            // twice. The enabled check is made for each event, with that event's context.
            MoEDispatcher.eventListeners.add { eventContext, event ->
                val manager = InAppManager.getInstance()
                if (manager.isInAppEnabled(eventContext)) manager.inAppHandler.onAttributeTracked(eventContext, event)
            }
        }
    }
}
