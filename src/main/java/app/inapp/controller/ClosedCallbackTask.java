/*
 * Hands a closed campaign to the close callback of the shared InAppHolder when run.
 */
package app.inapp.controller;

import app.inapp2.InAppHelper;
import app.inapp.base.InAppHolder;
import app.campaign.model.MoEInAppCampaign;

public final class ClosedCallbackTask implements Runnable {
    public final MoEInAppCampaign campaign;

    public ClosedCallbackTask(MoEInAppCampaign campaign) {
        this.campaign = campaign;
    }

    @Override
    public final void run() {
        InAppHolder holder = InAppHelper.getInstance().holder;
        holder.provideOnClosed(campaign);
    }
}
