/*
 * Shows a draft in-app campaign fetched by id, and reports each failure to the tester in an alert
 * dialog on the visible activity. execute checks, in order, that the module is enabled, that the
 * id is not empty and that the device is not a tablet, then fetches a TestCampaignResult. A
 * self-handled payload goes to the controller's self-handled callback. Otherwise the view is
 * built, measured, checked against screen height and orientation, and added to the current
 * activity. showErrorDialog is the shared error path and needs a current activity to do anything.
 */
package inapp.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.moengage.inapp.internal.InAppController;

import app.config.SdkConfig;
import app.task.base.BaseTask;
import app.task.base.TaskResult;
import logger.SdkLogger;
import app.sdk.core.internal.utils.StringUtils;
import app.inapp.controller.InAppRepositoryHolder;
import sdk.messaging.inapp.internal.InAppViewParams;
import sdk.messaging.inapp.internal.ScreenHelper;
import app.sdk.inapp.controller.payload.CampaignPayload;
import app.inapp.api.TestCampaignResult;
import app.inapp.repository.InAppCache;
import app.inapp.repository.InAppRepositoryImpl;
import sdk.messaging.inapp.internal.repository.local.LocalRepositoryImpl;
import sdk.messaging.inapp.internal.repository.remote.RemoteRepositoryImpl;

public class ShowTestInAppTask extends BaseTask {

    /**
     * The draft id under test; most error messages end with it on a Draft-id line.
     */
    public String campaignId;

    public ShowTestInAppTask(Context context, String campaignId) {
        super(context);
        this.campaignId = campaignId;
    }

    /**
     * The message is dropped, with only a log, when no activity is current, because the dialog
     * needs an activity. The builder is prepared here, but ShowDialogRunnable creates and shows it
     * on the activity's UI thread, since execute runs as a background task.
     */
    public final void showErrorDialog(String message) {
        InAppController controller = InAppController.getInstance();
        Activity visibleActivity = controller.getCurrentActivity();
        if (visibleActivity == null) {
            SdkLogger.verbose("InApp_5.1.00_ShowTestInAppTask showErrorDialog() : Cannot show error dialog." +
                    " Activity instance is null.");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(visibleActivity);
        builder.setMessage(message)
                .setTitle("Test in-app error")
                .setPositiveButton("OK", DismissClickListener.INSTANCE);
        visibleActivity.runOnUiThread(new ShowDialogRunnable(builder));
    }

    @Override
    public TaskResult execute() {
        try {
            SdkConfig sdkConfig = SdkConfig.getInstance();
            // lazily creates the shared repository
            InAppRepositoryImpl repository = InAppRepositoryHolder.repository;
            // The double check around the lock keeps concurrent tasks from building more than one
            // shared repository.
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
            SdkLogger.verbose("InApp_5.1.00_ShowTestInAppTask execute() : Executing ShowTestInAppTask.");
            if (!repository.isModuleEnabled()) {
                SdkLogger.verbose("InApp_5.1.00_ShowTestInAppTask execute() : InApp Module is disabled." +
                        " Cannot show in-app.");
                return result;
            }
            // An empty id fails with a log line only and no dialog, and success is set to false
            // explicitly.
            if (StringUtils.isEmpty(campaignId)) {
                SdkLogger.verbose("InApp_5.1.00_ShowTestInAppTask execute()" +
                        " : Empty campaign id. Cannot show test in-app.");
                result.success = false;
                return result;
            }
            // Tablets are rejected before any fetch, and the tester gets a dialog saying why.
            if (InAppController.getInstance().isTablet(context)) {
                SdkLogger.verbose("InApp_5.1.00_ShowTestInAppTask execute() : Cannot show in-app on tablet.");
                showErrorDialog("Cannot show in-app on Tablet devices.");
                return result;
            }
            // A null result means the fetch itself failed, so the tester sees a generic message
            // followed by the draft id.
            TestCampaignResult payload = repository.fetchTestCampaignPayload(campaignId);
            if (payload == null) {
                showErrorDialog("Something went wrong. Could not show in-app.\n" +
                        " Try again or Contact MoEngage Support.\n" +
                        " Draft-id: " + campaignId);
                return result;
            }
            // When the server reports failure, its own message is shown. If that message is empty,
            // the generic text is used instead: an empty message for draft id X gives the two
            // generic lines, then Draft-id: X.
            if (!payload.success) {
                String errorMessage = payload.message;
                if (StringUtils.isEmpty(errorMessage)) {
                    errorMessage = "Something went wrong. Could not show in-app.\n" +
                            " Try again or Contact MoEngage Support.";
                }
                showErrorDialog(errorMessage + "\n Draft-id: " + campaignId);
                return result;
            }

            CampaignPayload campaignPayload = payload.payload;
            // A successful result that carries no payload ends with only a log line and no dialog.
            if (campaignPayload == null) {
                SdkLogger.verbose("InApp_5.1.00_ShowTestInAppTask execute() : Campaign payload empty.");
                return result;
            }

            // Self-handled drafts skip view building and all screen checks, go straight to the
            // controller's callback and count as success.
            if ("SELF_HANDLED".equals(campaignPayload.campaignType)) {
                InAppController.getInstance().onSelfHandledAvailable(payload.payload);
                result.success = true;
                return result;
            }

            // The view params carry the current screen size and screen info, so the controller can
            // lay out the built view.
            InAppViewParams viewParams = new InAppViewParams(ScreenHelper.getScreenSize(context),
                    ScreenHelper.getScreenInfo(context));
            View view = InAppController.getInstance().buildInApp(payload.payload, viewParams);
            if (view == null) {
                SdkLogger.verbose("InApp_5.1.00_ShowTestInAppTask execute() : " +
                        "Cannot show in-app. View creation failed.");
                showErrorDialog("Something went wrong in creating the in-app view. Cannot show in-app.\n" +
                        "Try again or Contact MoEngage Support.\n" +
                        "Draft-id: " + campaignId);
                return result;
            }
            // Measuring with unspecified constraints gives the view's natural size, which the
            // height check below compares with the screen height.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            final int viewWidth = view.getMeasuredWidth();
            final int viewHeight = view.getMeasuredHeight();

            // Only height is compared. A view measured 2100 pixels tall on a screen 1920 high is
            // rejected with a dialog, while an equal height passes.
            boolean heightExceed = ScreenHelper.getScreenSize(context).height < viewHeight;
            if (heightExceed) {
                showErrorDialog("Created in-app exceeds screen dimensions.\n " +
                        "Cannot show in-app, please check and edit" +
                        " the in-app template on MoEngage Dashboard.");
                return result;
            }

            // Orientation is checked after building and measuring, so a landscape device still
            // goes through view creation before getting the dialog.
            if (InAppController.getInstance().isLandscapeMode(context)) {
                SdkLogger.verbose("InApp_5.1.00_ShowTestInAppTask execute() : " +
                        "Cannot show in-app in landscape mode.");
                showErrorDialog("Cannot show in-app in landscape mode.");
                return result;
            }

            // The view is attached to whichever activity the controller reports as current at this
            // moment.
            InAppController.getInstance().addInAppToViewHierarchy(InAppController.getInstance().getCurrentActivity(),
                    view, payload.payload);

            result.success = true;
            SdkLogger.verbose("InApp_5.1.00_ShowTestInAppTask execute() : " +
                    "Completed executing ShowTestInAppTask.");
        } catch (Exception e) {
            SdkLogger.errorWithThrowable("InApp_5.1.00_ShowTestInAppTask execute() : ", e);
        }
        return result;
    }

    @Override
    public String getTaskName() {
        return "TEST_INAPP_TASK";
    }

    @Override
    public boolean isBackground() {
        return true;
    }
}
