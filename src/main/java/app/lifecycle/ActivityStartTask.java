/*
 * Runs when an activity starts: it informs the session manager, then records an activity-start
 * event that carries the activity's class name. A name is recorded only while it is missing from
 * StoreManager's key set, and names on the configured blacklist are never recorded. Any exception
 * ends execution and leaves the result unsuccessful.
 */
package app.lifecycle;

import android.app.Activity;

import com.moe.pushlibrary.MoEHelper;

import app.analytics2.SessionManager;
import app.config.PropertiesBuilder;
import app.config.SdkConfig;
import app.store.StoreManager;
import app.task.base.BaseTask;
import app.task.base.TaskResult;
import logger.SdkLogger;

import java.util.Set;

public class ActivityStartTask extends BaseTask {
    public Activity activity;

    public ActivityStartTask(Activity activity) {
        super(activity.getApplicationContext());
        this.activity = activity;
    }

    @Override
    public TaskResult execute() {
        try {
            SdkLogger.v("Core_ActivityStartTask started execution");
            String activityName = activity.getClass().getName();
    
            // The session manager is told before any event tracking, so session handling does not
            // depend on the tracking step.
            SessionManager.getInstance(context).onActivityStart(activity);
            trackActivity(activityName);
            result.success = true;
            SdkLogger.v("Core_ActivityStartTask completed execution");
        } catch (Exception e) {
            SdkLogger.e("Core_ActivityStartTask execute() : Exception: ", e);
        }
        return result;
    }

    @Override
    public boolean isBackground() {
        return false;
    }

    @Override
    public String getTaskName() {
        return "START_ACTIVITY";
    }

    public final void trackActivity(String activityName) {
        if (isActivityTracked(activityName)) {
            return;
        }

        // An activity is tracked unless its name is in the blacklist; a null or empty blacklist
        // lets every name through.
        Set<String> blockedScreenList = SdkConfig.getInstance().trackingOptOut.blacklistedActivities;
        if (blockedScreenList == null || blockedScreenList.isEmpty()
                || !blockedScreenList.contains(activityName)) {
            try {
                PropertiesBuilder properties = new PropertiesBuilder();
                properties.addAttribute("ACTIVITY_NAME", activityName);
                MoEHelper.getInstance(context).trackEvent("EVENT_ACTION_ACTIVITY_START", properties);
            } catch (Exception e) {
                SdkLogger.e("MoEUtils :trackActivityStates", e);
            }

            // Marks the name as tracked even when trackEvent threw, so a failed event is not
            // retried on a later start; blacklisted names are never added.
            StoreManager.getInstance().keys.add(activityName);
        }
    }

    private boolean isActivityTracked(String activityName) {
        boolean tracked = false;
        try {
            Set<String> keys = StoreManager.getInstance().keys;
            // A null key set, or any exception while reading it, counts as not tracked.
            tracked = keys != null && keys.contains(activityName);
        } catch (Exception e) {
            SdkLogger.e("Core_ActivityStartTask isActivityTracked() : ", e);
        }
        return tracked;
    }
}
