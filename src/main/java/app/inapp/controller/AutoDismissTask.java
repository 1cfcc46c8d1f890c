/*
 * Closes a shown in-app when its display time runs out. ShowInAppTask schedules it with the same
 * root container and view it attached. When it runs, it first checks that the view is still a
 * child of that container, so an in-app the user already closed is left alone. Otherwise it
 * removes the view, reports the close to the controller, then tracks an auto-dismiss event
 * carrying the campaign name and id.
 */
package app.inapp.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.inapp.internal.InAppController;

import app.config.PropertiesBuilder;
import logger.SdkLogger;
import app.sdk.inapp.controller.payload.CampaignPayload;

public final class AutoDismissTask implements Runnable {
   
    public final InAppController controller;
    /**
     * This is the same root FrameLayout that ShowInAppTask added the view to. The presence check
     * below depends on that.
     */
    public final FrameLayout container;
    public final View view;
    public final CampaignPayload campaignPayload;
    public final Activity activity;

    public AutoDismissTask(InAppController controller, FrameLayout container, View view, CampaignPayload campaignPayload, Activity activity) {
        this.controller = controller;
        this.container = container;
        this.view = view;
        this.campaignPayload = campaignPayload;
        this.activity = activity;
    }

    @Override
    public final void run() {

            // Returning here when the view is missing avoids a second removal, a second close
            // report and an auto-dismiss event for an in-app that is already gone.
            if (container.indexOfChild(view) == -1) {
                // in-app was already closed
                SdkLogger.verbose("InApp_5.1.00_InAppController autoDismissInAppIfRequired() : in-app was closed before being auto dismissed");
                return;
            }
            // The view is removed before onInAppClosed runs, matching the order of the manual
            // dismiss action.
            controller.removeView(campaignPayload, activity, view);
            Context context= activity.getApplicationContext();
            controller.onInAppClosed(campaignPayload);
            
            PropertiesBuilder properties = new PropertiesBuilder();
            properties.addAttribute("campaign_name", campaignPayload.campaignName);
            properties.addAttribute("campaign_id", campaignPayload.campaignId);
            // Default properties are applied after the campaign attributes are added, and the
            // event is tracked through the application context.
            properties.setDefaults();
            MoEHelper.getInstance(context).trackEvent("MOE_IN_APP_AUTO_DISMISS", properties);

    }
}
