/*
 * Finds one self-handled in-app campaign and hands its payload to the app's callback instead of
 * rendering it. After getting or building the shared repository, it requires the module to be
 * enabled, controller sync to be complete and an InAppHolder from InAppHelper. Only then does it
 * select from the cached self-handled campaigns. The chosen campaign's id and the current activity
 * name build a CampaignRequest. The fetched payload is wrapped in a SelfHandledCallbackTask and
 * posted to the controller's main-thread handler, and result.success is set once that post is
 * made.
 */
package inapp.task;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.inapp.internal.InAppController;

import app.config.SdkConfig;
import app.task.base.BaseTask;
import app.task.base.TaskResult;
import logger.SdkLogger;
import sdk.data.SdkMeta;
import app.inapp2.InAppHelper;
import sdk.messaging.inapp.internal.CampaignSelector;
import app.inapp.controller.InAppRepositoryHolder;
import app.inapp.controller.SelfHandledCallbackTask;
import app.sdk.inapp.controller.payload.CampaignPayload;
import sdk.messaging.inapp.internal.model.entity.Campaign;
import app.inapp.api.CampaignRequest;
import app.inapp.repository.InAppCache;
import app.inapp.repository.InAppRepositoryImpl;
import sdk.messaging.inapp.internal.repository.local.LocalRepositoryImpl;
import sdk.messaging.inapp.internal.repository.remote.RemoteRepositoryImpl;
import app.inapp.base.InAppHolder;

import java.util.List;

public class ShowSelfHandledInAppTask extends BaseTask {

    public CampaignSelector taskHelper = new CampaignSelector();

    public ShowSelfHandledInAppTask(Context context) {
        super(context);
    }

    @Override
    public TaskResult execute() {
        try {
            SdkLogger.verbose("ShowSelfHandledInAppTask execute() : started execution");
            InAppController controller = InAppController.getInstance();
            SdkConfig sdkConfig = SdkConfig.getInstance();
            // lazily creates the shared repository
            InAppRepositoryImpl repository = InAppRepositoryHolder.repository;
            // The holder is checked without the lock and again under it, so concurrent tasks end
            // up sharing a single repository instance.
            if (repository == null) {
                synchronized (InAppRepositoryHolder.class) {
                    repository = InAppRepositoryHolder.repository;
                    if (repository == null) {
                        repository = new InAppRepositoryImpl(new LocalRepositoryImpl(context, sdkConfig),
                                new RemoteRepositoryImpl(), new InAppCache());
                    }
                    InAppRepositoryHolder.repository = repository;
                }
            }
            // The holder is read before the gate checks but tested only after them, so a missing
            // listener is reported only once module and sync pass.
            InAppHolder inAppHolder = InAppHelper.getInstance().holder;
            if (!repository.isModuleEnabled()) {
                SdkLogger.verbose("ShowSelfHandledInAppTask execute() : InApp Module is disabled." +
                        " Cannot show in-app.");
                return result;
            }
            if (!controller.syncComplete) {
                SdkLogger.verbose("ShowSelfHandledInAppTask execute() : Cannot show trigger in-app as" +
                        " sync is pending");
                // This exit returns null rather than result, so the caller must cope with a null
                // TaskResult when sync is pending.
                return null;
            }
            // Without a holder there is nowhere to deliver the callback, so the run stops with a
            // warning before any campaign work.
            if (inAppHolder == null) {
                SdkLogger.warn("ShowSelfHandledInAppTask execute() : InAppMessageListener not set." +
                        " Cannot pass self-handled callback, ignoring request.");
                return result;
            }

            List<Campaign> campaignList = repository.cache.getSelfHandledCampaigns();

            if (campaignList.isEmpty()) {
                SdkLogger.verbose("ShowSelfHandledInAppTask execute() : No active campaigns to show");
                return result;
            }

            // looked up for the instance only; nothing from it is passed on
            MoEHelper.getInstance(context);
            // Selection uses the repository's storage and a null third argument; a null return
            // means none of the self-handled campaigns qualified.
            Campaign campaign = taskHelper.selectCampaign(campaignList, repository.getStorage(), null);
            if (campaign == null) {
                SdkLogger.verbose("ShowSelfHandledInAppTask execute() : Did not find any suitable campaign" +
                        " to show");
                return result;
            }

            SdkMeta meta = repository.getSdkMeta();
            MoEHelper.getInstance(context);
            CampaignRequest request = new CampaignRequest(meta, campaign.details.campaignId,
                    controller.getCurrentActivityName(),
                    null);

            // Uses the self-handled fetch, which, unlike the general task's fetch, takes no
            // enabled flag.
            CampaignPayload payload = repository.fetchSelfHandledPayload(request);

            if (payload == null) {
                SdkLogger.verbose("ShowSelfHandledInAppTask execute() : Campaign Payload is empty. " +
                        "Cannot show campaign.");
                return result;
            }
            // The payload is posted through the controller's main-thread handler, so the callback
            // runs there rather than on this background task's thread.
            controller.mainThreadHandler.post(new SelfHandledCallbackTask(payload));
            // Success means the callback was posted, not that it has already run.
            result.success = true;
            SdkLogger.verbose("ShowSelfHandledInAppTask execute() : execution completion");
        } catch (Exception e) {
            SdkLogger.errorWithThrowable("ShowSelfHandledInAppTask execute() : ", e);
        }
        return result;
    }

    @Override
    public String getTaskName() {
        return "CHECK_AND_SHOW_SELF_HANDLED_IN_APP_TASK";
    }

    @Override
    public boolean isBackground() {
        return true;
    }
}
