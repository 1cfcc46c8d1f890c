/*
 * Runs one pass of showing a general in-app campaign, not a self-handled one. It first gets or
 * builds the process-wide repository kept in InAppRepositoryHolder. It then checks, in order, that
 * the module is enabled, that controller sync is complete, that the general campaign list is not
 * empty and that controller.canShowInApp agrees. After that, CampaignSelector picks one campaign,
 * whose id and the current activity name form a CampaignRequest. The payload fetched for that
 * request goes to controller.buildAndShowInApp, and any exception is logged and swallowed so the
 * task still returns.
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
import sdk.messaging.inapp.internal.CampaignSelector;
import app.inapp.controller.InAppRepositoryHolder;
import sdk.messaging.inapp.internal.ScreenHelper;
import app.sdk.inapp.controller.payload.CampaignPayload;
import sdk.messaging.inapp.internal.model.entity.Campaign;
import app.inapp.api.CampaignRequest;
import app.inapp.repository.InAppCache;
import app.inapp.repository.InAppRepositoryImpl;
import sdk.messaging.inapp.internal.repository.local.LocalRepositoryImpl;
import sdk.messaging.inapp.internal.repository.remote.RemoteRepositoryImpl;

import java.util.List;

public class CheckAndShowInAppTask extends BaseTask {

    /**
     * A new selector is made for each task instance, and it alone chooses from the campaign list.
     */
    public CampaignSelector taskHelper = new CampaignSelector();

    public CheckAndShowInAppTask(Context context) {
        super(context);
    }

    @Override
    public TaskResult execute() {
        try {
            InAppController controller = InAppController.getInstance();
            SdkLogger.verbose("InApp_5.1.00_ShowInAppTask execute() : started execution");

            SdkConfig sdkConfig = SdkConfig.getInstance();
            // lazily creates the shared repository
            InAppRepositoryImpl repository = InAppRepositoryHolder.repository;
            // The holder is checked once without the lock and again inside it, so concurrent tasks
            // build at most one repository. The write-back inside the lock stores whichever
            // instance was found or built.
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

            if (!repository.isModuleEnabled()) {
                SdkLogger.verbose("InApp_5.1.00_ShowInAppTask execute() : InApp Module is disabled." +
                        " Cannot show in-app.");
                return result;
            }
            // This exit returns null instead of result, so whatever runs the task must accept a
            // null TaskResult on this path.
            if (!controller.syncComplete) {
                SdkLogger.verbose("InApp_5.1.00_ShowInAppTask execute() : Cannot show trigger in-app as" +
                        " sync is pending");
                return null;
            }
            // Refreshes the stored screen data from context on every run that gets past the gates
            // above.
            ScreenHelper.updateScreen(context);

            // Only the cached general campaigns are candidates here; ShowSelfHandledInAppTask
            // handles the self-handled list.
            List<Campaign> campaignList = repository.cache.getGeneralCampaigns();

            if (campaignList.isEmpty()) {
                SdkLogger.verbose("InApp_5.1.00_ShowInAppTask execute() : No active campaigns to show");
                return result;
            }
            // The controller receives the whole candidate list, and a false answer ends the run
            // without any log line.
            boolean success = controller.canShowInApp(context, campaignList);

            if (!success) {
                return result;
            }

            // looked up for the instance only; nothing from it is passed on
            MoEHelper.getInstance(context);
            // Selection reads the repository's storage with a null third argument; a null return
            // means no campaign passed selection.
            Campaign campaign = taskHelper.selectCampaign(campaignList, repository.getStorage(), null);

            if (campaign == null) {
                SdkLogger.verbose("InApp_5.1.00_ShowInAppTask execute() : Did not find any suitable campaign" +
                        " to show");
                return result;
            }
            SdkMeta meta = repository.getSdkMeta();
            MoEHelper.getInstance(context);
            CampaignRequest request = new CampaignRequest(meta, campaign.details.campaignId,
                    controller.getCurrentActivityName(),
                    null);

            // The campaign's stored enabled flag is sent along with the request, and a null
            // payload stops the run.
            CampaignPayload payload = repository.fetchCampaignPayload(request, campaign.details.state.enabled);
            if (payload == null) {
                SdkLogger.verbose("InApp_5.1.00_ShowInAppTask execute() : Campaign Payload is empty. " +
                        "Cannot show campaign.");
                return result;
            }

            // Building and showing are left entirely to the controller; this path returns result
            // without setting success.
            controller.buildAndShowInApp(context, campaign, payload);

            SdkLogger.verbose("InApp_5.1.00_ShowInAppTask execute() : execution complete");
        } catch (Exception e) {
            SdkLogger.errorWithThrowable("InApp_5.1.00_ShowInAppTask execute() : Exception ", e);
        }
        return result;
    }

    @Override
    public String getTaskName() {
        return "CHECK_AND_SHOW_IN_APP_TASK";
    }

    @Override
    public boolean isBackground() {
        return true;
    }
}
