/*
 * Attaches a built in-app view to the activity's window and starts its follow-up work. After
 * adding the view, it marks the controller as showing and schedules an AutoDismissTask if a
 * dismiss interval is set. It then tracks a shown event, posts the shown callback, and submits a
 * task that records the campaign as shown. The AutoDismissTask gets the same root container, so it
 * can later tell whether the view is still attached.
 */
package app.inapp.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.inapp.internal.InAppController;

import app.config.PropertiesBuilder;
import app.task.base.TaskManager;
import app.campaign.model.MoEInAppCampaign;
import app.sdk.inapp.controller.payload.CampaignPayload;
import app.sdk.inapp.controller.payload.state.CampaignState;
import inapp.task.UpdateCampaignStateTask;

/**
 * Displays the in-app view
 */
public final class ShowInAppTask implements Runnable {
    public final Activity activity;
    public final View view;
    public final InAppController controller;
    public final CampaignPayload campaignPayload;

    public ShowInAppTask(InAppController controller, Activity activity, View view, CampaignPayload campaignPayload) {
        this.controller = controller;
        this.activity = activity;
        this.view = view;
        this.campaignPayload = campaignPayload;
    }

    @Override
    public final void run() {

            // Takes the root of the content view's hierarchy and assumes it is a FrameLayout. Any
            // other root type makes the cast throw.
            final FrameLayout rootView = (FrameLayout) activity.getWindow().getDecorView()
                    .findViewById(android.R.id.content)
                    .getRootView();

            // Adding a view must happen on the thread that owns the activity's views, so run is
            // expected to execute there.
            rootView.addView(view);
            controller.isShowing = true;

            // The interval is in seconds and converted to milliseconds. For example, 10 schedules
            // the dismiss after 10000 ms. A zero or negative interval schedules no auto dismiss.
            if (campaignPayload.dismissInterval > 0) {
                controller.mainThreadHandler.postDelayed(new AutoDismissTask(controller, rootView, view, campaignPayload, activity),
                        campaignPayload.dismissInterval * 1000);
            }

            // send event and callbacks
            Context context = activity.getApplicationContext();

            PropertiesBuilder properties = new PropertiesBuilder();
            properties.addAttribute("campaign_id", campaignPayload.campaignId);
            properties.addAttribute("campaign_name", campaignPayload.campaignName);
            properties.setDefaults();
            MoEHelper.getInstance(context).trackEvent("MOE_IN_APP_SHOWN", properties);
            
            MoEInAppCampaign inAppCampaign = new MoEInAppCampaign(campaignPayload.campaignId, campaignPayload.campaignName);
            // The shown callback is posted rather than called directly, so listeners run after
            // this task returns.
            controller.mainThreadHandler.post(new ShownCallbackTask(inAppCampaign));

            // update the campaign state to show
            TaskManager.getInstance().submit(new UpdateCampaignStateTask(context, CampaignState.SHOWN, campaignPayload.campaignId));

    }
}
