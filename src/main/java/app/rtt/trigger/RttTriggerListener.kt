/*
 * Connects the real-time trigger module to the SDK's callbacks and turns tracked events into
 * notifications. init registers one listener with the trigger manager for app open and logout, and
 * with the dispatcher's event listeners so that every tracked event reaches showTrigger. All three
 * callbacks share one CampaignRepository. It is built on first use and kept in ControllerHolder,
 * so sync, reset and lookups work on the same cache and store.
 */
package app.rtt.trigger

import android.content.Context
import api.trigger.ApiManager
import api.trigger.ApiUtils
import app.config.SdkConfig
import app.rtt.sync.CampaignCache
import app.rtt.sync.CampaignRepository
import app.rtt.sync.CampaignSyncTask
import app.rtt.sync.local.PersistentStore
import app.task.base.TaskManager
import app.trigger.TriggerListener
import app.trigger.TriggerManager
import core.internal.MoEDispatcher
import logger.SdkLogger
import sdk.data.Event

/**
 * The real-time trigger module's part in the SDK: campaigns are synced on app open, forgotten on
 * logout, and a tracked event shows the first campaign it triggers, as a push (asking the server
 * whether the user is in the campaign's segment, else offline if the campaign allows it).
 */
internal class RttTriggerListener : TriggerListener {
    private val tag = "RTT_1.1.00_RttTriggerListener"

    override fun onAppOpen(context: Context) {
        // The sync is handed to the task manager as a task rather than run on the calling thread.
        TaskManager.getInstance().addTask(CampaignSyncTask(context, null))
    }

    override fun onLogout(context: Context) {
        repository(context).localRepository.reset()
    }

    override fun showTrigger(context: Context, event: Event?) {
        if (event == null) return
        try {
            val repository = repository(context)
            // The synced trigger event names are checked first, so an event that no campaign
            // listens to never reaches the campaign lookup or the server.
            if (!repository.getTriggerEvents().contains(event.name)) return
            val campaign = repository.getCampaignToShow(event) ?: return
            val processor = PushProcessor()
            val uisData = repository.requestUisMessage(campaign, event)
            // A null answer from the server request falls back to the offline path instead of
            // dropping the campaign.
            if (uisData == null) {
                processor.processOfflineNotification(context, campaign)
                return
            }
            // The server may say the user is outside the segment, or that nothing should show;
            // either way the method ends here without showing anything.
            if (!uisData.userInSegment || !uisData.showNotification) return
            // An empty payload from the server leaves the campaign's own payload in place.
            if (uisData.payload.length() > 0) campaign.payload = uisData.payload
            // The notification id is derived from the campaign id, so every showing of the same
            // campaign uses the same id.
            PushProcessor.showNotification(processor, context, campaign, false, campaign.campaignId.hashCode())
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so event tracking never sees an exception from
            // here.
            SdkLogger.errorWithThrowable("$tag showTrigger() : ", e)
        }
    }

    private fun repository(context: Context): CampaignRepository =
        ControllerHolder.controller ?: synchronized(ControllerHolder::class.java) {
            ControllerHolder.controller ?: CampaignRepository(
                ApiManager(ApiUtils()), PersistentStore(context, SdkConfig.getConfig()), CampaignCache(), SdkConfig.getConfig()
            ).also { ControllerHolder.controller = it }
        }

    companion object {
        /** Sets the module up: it hears of app opens, logouts and tracked events. */
        @JvmStatic
        fun init(context: Context) {
            val listener = RttTriggerListener()
            TriggerManager.getInstance().setListener(listener)
            MoEDispatcher.eventListeners.add { eventContext, event -> listener.showTrigger(eventContext, event) }
        }
    }
}
