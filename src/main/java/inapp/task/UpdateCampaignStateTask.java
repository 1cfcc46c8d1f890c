/*
 * Records a click or dismiss on one stored campaign and then refreshes the repository cache. It
 * reads the campaign by id from the local repository and builds a new CampaignEvent from the
 * stored one according to state. It writes that event through getCampaignStatus, then calls
 * updateCache. result.success becomes true only when the write reports more than zero affected
 * campaigns.
 */
package inapp.task;

import android.content.Context;

import app.config.SdkConfig;
import app.task.base.BaseTask;
import app.task.base.TaskResult;
import logger.SdkLogger;
import app.sdk.core.internal.utils.StringUtils;
import app.inapp.controller.InAppRepositoryHolder;
import sdk.messaging.inapp.internal.model.entity.Campaign;
import sdk.messaging.inapp.internal.model.entity.CampaignEvent;
import app.sdk.inapp.controller.payload.state.CampaignState;
import app.inapp.repository.InAppCache;
import app.inapp.repository.InAppRepositoryImpl;
import sdk.messaging.inapp.internal.repository.local.LocalRepositoryImpl;
import sdk.messaging.inapp.internal.repository.remote.RemoteRepositoryImpl;

public class UpdateCampaignStateTask extends BaseTask {

    public String campaignId;
    public CampaignState state;

    public UpdateCampaignStateTask(Context context, CampaignState state, String campaignId) {
        super(context);
        this.campaignId = campaignId;
        this.state = state;
    }

    @Override
    public TaskResult execute() {
        try {
            SdkLogger.verbose("InApp_5.1.00_UpdateCampaignStateTask execute() : Will log updated in-app" +
                    " state " + state + " for campaign id " + campaignId);

            // The time is read once at the start, so the click timestamp and the saved dismiss
            // time get the same value.
            long timestamp = StringUtils.getCurrentTime();
            SdkConfig sdkConfig = SdkConfig.getInstance();
            // lazily creates the shared repository
            InAppRepositoryImpl repository = InAppRepositoryHolder.repository;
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

            Campaign campaign = repository.localRepository.getCampaignById(campaignId);
            // An unknown id ends the run before any write or cache refresh happens.
            if (campaign == null) {
                SdkLogger.verbose("InApp_5.1.00_UpdateCampaignStateTask execute() : Campaign not found." +
                        " Cannot update stats.");
                return result;
            }
            CampaignEvent updatedState = null;
            CampaignEvent oldState = campaign.state;

            switch (state) {
                // A click adds one to the count and stamps the current time while keeping the
                // enabled flag; for example, count 2 becomes 3 with timestamp now. The same time
                // is also saved as the dismiss time.
                case CLICK:
                    updatedState = new CampaignEvent(oldState.count + 1, timestamp, oldState.enabled);
                    repository.localRepository.saveDismissTime(timestamp);
                    break;
                // A dismiss keeps the count and timestamp unchanged but sets enabled to true.
                case DISMISS:
                    updatedState = new CampaignEvent(oldState.count, oldState.timestamp, true);
                    break;
            }
            // Writes the new event under the id taken from the stored campaign details and returns
            // how many campaigns changed.
            int updatedCampaign = repository.localRepository.
                    getCampaignStatus(updatedState, campaign.details.campaignId);
            // The cache is refreshed whatever the write count is, so later reads through the cache
            // reflect the stored state.
            repository.updateCache();
            if (updatedCampaign > 0) {
                result.success = true;
            }

            SdkLogger.verbose("InApp_5.1.00_UpdateCampaignStateTask execute() : Updated in-app state for " +
                    "campaign id: " + campaignId + "updated campaign: " + updatedCampaign);
        } catch (Exception e) {
            SdkLogger.errorWithThrowable("InApp_5.1.00_UpdateCampaignStateTask execute() : ", e);
        }
        return result;
    }

    @Override
    public String getTaskName() {
        return "UPDATE_CAMPAIGN_STATE_TASK";
    }

    @Override
    public boolean isBackground() {
        return false;
    }
}
