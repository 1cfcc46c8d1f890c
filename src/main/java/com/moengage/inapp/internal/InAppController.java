/*
 * A process-wide singleton that holds the in-app module's screen state: a weak reference to the
 * started activity, flags for whether campaign meta has synced and whether a campaign is on
 * screen, and a main-looper handler. showInApp captures the current activity, builds the view
 * through InAppViewBuilder on the main thread, and posts a ShowInAppTask to attach it. removeView
 * detaches the view on the main thread and queues a DISMISS state update. Callbacks to the app's
 * listener are posted to the same handler, so they run on the main thread in the order they were
 * posted.
 */
package com.moengage.inapp.internal;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;

import app.campaign.model.MoEInAppCampaign;
import app.config.SdkConfig;
import app.inapp.controller.ClosedCallbackTask;
import app.inapp.controller.SelfHandledCallbackTask;
import app.inapp.controller.ShowInAppTask;
import app.sdk.inapp.controller.payload.CampaignPayload;
import app.sdk.inapp.controller.payload.state.CampaignState;
import app.store.ServiceLocator;
import app.task.base.TaskManager;
import inapp.task.UpdateCampaignStateTask;
import logger.SdkLogger;
import sdk.messaging.inapp.internal.InAppViewParams;
import sdk.messaging.inapp.internal.ScreenHelper;
import sdk.messaging.inapp.internal.model.entity.Campaign;

/**
 * Shows the in-app module's campaigns: it knows the activity on screen, builds a campaign's view
 * ({@link InAppViewBuilder}), adds it over the activity's content on the main thread, removes it
 * again, and hands self-handled campaigns and the shown/closed callbacks to the app's listener.
 */
public final class InAppController {
    private static final String TAG = "InApp_5.1.00_InAppController";
    /**
     * The field is volatile so that double-checked getInstance works: a thread that sees a
     * non-null instance sees it fully constructed.
     */
    private static volatile InAppController instance;

    /** Whether the campaigns' meta was synced since the app opened. */
    public volatile boolean syncComplete;
    /** Whether an in-app is on screen. */
    public volatile boolean isShowing;
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Held weakly so that this process-wide controller does not keep a stopped activity alive.
     * Starting from an empty reference means get() returns null rather than throwing before any
     * activity has started.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private InAppController() {
    }

    public static InAppController getInstance() {
        if (instance == null) {
            synchronized (InAppController.class) {
                if (instance == null) {
                    instance = new InAppController();
                }
            }
        }
        return instance;
    }

    public boolean isInAppSynced() {
        return syncComplete;
    }

    public Handler getHandler() {
        return mainThreadHandler;
    }

    public void onActivityStart(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public void onActivityStop(Activity activity) {
        // The reference is cleared only if the stopping activity is the one recorded. If activity
        // B starts before A stops, A's stop leaves B in place.
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public String getCurrentActivityName() {
        Activity activity = currentActivity.get();
        return activity == null ? null : activity.getClass().getName();
    }

    /** Whether an in-app may be shown now: an activity is on screen and no in-app is. */
    public boolean canShowInApp(Context context, List<Campaign> campaigns) {
        // The checks run in this order: activity, then isShowing, then the campaign list. A null
        // or empty list returns false without a log.
        if (getCurrentActivity() == null) {
            SdkLogger.verbose(TAG + " canShowInApp() : No activity on screen.");
            return false;
        }
        if (isShowing) {
            SdkLogger.verbose(TAG + " canShowInApp() : Another in-app is on screen.");
            return false;
        }
        return campaigns != null && !campaigns.isEmpty();
    }

    public String getFcmToken() {
        Activity activity = getCurrentActivity();
        // Only an activity on screen yields a context here, so with none on screen this returns
        // null even if a token is stored.
        Context context = activity != null ? activity.getApplicationContext() : null;
        if (context == null) {
            return null;
        }
        return ServiceLocator.getCoreEngine(context, SdkConfig.getInstance()).storage.getPushTokens().fcmToken;
    }

    public boolean isTablet(Context context) {
        // SCREENLAYOUT_SIZE_MASK isolates the size bits. The size constants rise from small to
        // normal, large and xlarge, so the >= LARGE test counts both large and xlarge screens as
        // tablets.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public boolean isLandscapeMode(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void buildAndShowInApp(Context context, Campaign campaign, CampaignPayload payload) {
        showInApp(context, campaign, payload);
    }

    /** Builds the campaign's view and shows it over the activity on screen. */
    public void showInApp(Context context, Campaign campaign, CampaignPayload payload) {
        // The activity is captured here, on the calling thread. buildInApp reads the current
        // activity again when the posted block runs, while the attach uses this captured one.
        final Activity activity = getCurrentActivity();
        if (activity == null) {
            SdkLogger.verbose(TAG + " showInApp() : No activity on screen.");
            return;
        }
        // Screen size and screen info are read from the given context before posting, so the view
        // is sized with the values from the moment of the call.
        InAppViewParams viewParams = new InAppViewParams(ScreenHelper.getScreenSize(context),
                ScreenHelper.getScreenInfo(context));
        // The build runs on the main thread because it creates views. A null view means nothing is
        // attached and isShowing is left as it was.
        mainThreadHandler.post(() -> {
            View view = buildInApp(payload, viewParams);
            if (view != null) {
                addInAppToViewHierarchy(activity, view, payload);
            }
        });
    }

    /** The campaign's view for the activity on screen, or null when it cannot be built. */
    public View buildInApp(CampaignPayload payload, InAppViewParams viewParams) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return null;
        }
        try {
            // Any exception from building, such as a JSONException from the payload, is logged and
            // turned into null, so the posted block skips the campaign.
            return new InAppViewBuilder(activity, payload, viewParams).build();
        } catch (Exception e) {
            SdkLogger.errorWithThrowable(TAG + " buildInApp() : ", e);
            return null;
        }
    }

    public void addInAppToViewHierarchy(Activity activity, View view, CampaignPayload payload) {
        if (activity == null) {
            return;
        }
        // This is posted again rather than run directly, so a call from the main thread attaches
        // the view after the current message finishes.
        mainThreadHandler.post(new ShowInAppTask(this, activity, view, payload));
    }

    /** Takes the campaign's view off the screen; its dismissal is stored. */
    public void removeView(CampaignPayload payload, Context context, View view) {
        // The detach and the isShowing reset run later on the main thread, but the DISMISS task is
        // submitted at once from the calling thread. The stored state can therefore change before
        // the view leaves the screen.
        mainThreadHandler.post(() -> {
            // A view with no parent is skipped, but isShowing is still set to false.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            isShowing = false;
        });
        TaskManager.getInstance().submit(new UpdateCampaignStateTask(context.getApplicationContext(),
                CampaignState.DISMISS, payload.campaignId));
    }

    /** Tells the app's listener that the campaign was closed. */
    public void onInAppClosed(CampaignPayload payload) {
        // Only the campaign id and name reach the listener's campaign object.
        mainThreadHandler.post(new ClosedCallbackTask(new MoEInAppCampaign(payload.campaignId, payload.campaignName)));
    }

    /** Hands a self-handled campaign to the app's listener. */
    public void onSelfHandledAvailable(CampaignPayload payload) {
        mainThreadHandler.post(new SelfHandledCallbackTask(payload));
    }
}
