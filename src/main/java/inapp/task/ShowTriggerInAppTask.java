/*
 * Runs the trigger-based in-app flow for one event by passing context and the event to a new
 * InAppTriggerBuilder, which does the selection and display. Unlike the other in-app tasks here,
 * it reports isBackground as false and never sets result.success. Any exception is logged and
 * swallowed.
 */
package inapp.task;

import android.content.Context;

import app.task.base.BaseTask;
import app.task.base.TaskResult;
import logger.SdkLogger;
import sdk.data.Event;
import app.inapp.controller.InAppTriggerBuilder;

public class ShowTriggerInAppTask extends BaseTask {

    public Event triggerEvent;

    public ShowTriggerInAppTask(Context context, Event triggerEvent) {
        super(context);
        this.triggerEvent = triggerEvent;
    }

    @Override
    public TaskResult execute() {
        SdkLogger.verbose("InApp_5.1.00_ShowTriggerInAppTask execute() : started execution");
        try {
            new InAppTriggerBuilder().showTriggerInApp(context, triggerEvent);
            SdkLogger.verbose("InApp_5.1.00_ShowTriggerInAppTask execute() : execution completed");
        } catch (Exception e) {
            SdkLogger.errorWithThrowable("InApp_5.1.00_ShowTriggerInAppTask execute() : ", e);
        }
        return result;
    }

    @Override
    public String getTaskName() {
        return "CHECK_AND_SHOW_TRIGGER_BASED_IN_APP_TASK";
    }

    @Override
    public boolean isBackground() {
        return false;
    }
}
