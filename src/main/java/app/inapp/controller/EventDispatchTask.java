/*
 * Runnable that, for a test in-app, starts the display of the given campaign by passing it to
 * TaskManager as a ShowTestInAppTask.
 */
package app.inapp.controller;

import android.content.Context;

import app.task.base.TaskManager;
import inapp.task.ShowTestInAppTask;

public final class EventDispatchTask implements Runnable {

    public final boolean isTestIn;
    public final Context context;
    public final String campaignId;

    public EventDispatchTask(boolean isTestIn, Context context, String campaignId) {
        this.isTestIn = isTestIn;
        this.context = context;
        this.campaignId = campaignId;
    }

    @Override public final void run() {
        // test in-apps are shown through a separate task
        if (isTestIn) {
            TaskManager.getInstance().execute(new ShowTestInAppTask(context, campaignId));
            return;
        }
    }
}
