/*
 * Turns a campaign payload into a self-handled campaign and passes it to the InAppHolder
 * self-handled callback. The custom payload, dismiss interval and cancellable flag go into a
 * SelfHandledCampaign. That is wrapped with the campaign id and name in a MoEInAppCampaign whose
 * other two slots are null.
 */
package app.inapp.controller;

import app.inapp2.InAppHelper;
import app.inapp.base.InAppHolder;
import app.campaign.model.MoEInAppCampaign;
import app.campaign.model.SelfHandledCampaign;
import app.sdk.inapp.controller.payload.CampaignPayload;

public final class SelfHandledCallbackTask implements Runnable {
    public final CampaignPayload payload;

    public SelfHandledCallbackTask(CampaignPayload payload) {
        this.payload = payload;
    }

    @Override
    public final void run() {
        InAppHolder holder = InAppHelper.getInstance().holder;
        SelfHandledCampaign selfHandledCampaign = new SelfHandledCampaign(payload.customPayload, payload.dismissInterval, payload.isCancellable);
        MoEInAppCampaign inAppCampaign = new MoEInAppCampaign(payload.campaignId, payload.campaignName, null, selfHandledCampaign, null);
        holder.provideSelfHandledCampaign(inAppCampaign);

    }
}
