/*
 * Carries out the actions attached to an in-app campaign's widgets. performAction is the entry
 * point: it switches on the action's type and hands off to one handler per kind. Each handler
 * checks the action's runtime class and required fields, logs and returns if a check fails, and
 * otherwise does one of these: tracks data through MoEHelper, starts an Activity intent, copies to
 * the clipboard, or passes a MoEInAppCampaign to the InAppHolder callbacks. Condition and
 * user-input actions read a MoERatingBar from the container view and send nested actions back
 * through performAction, so actions can nest. The class keeps no fields of its own; shared state
 * lives in the InAppHelper, InAppController, MoEHelper and AttributeHandlerHolder singletons.
 */
package app.inapp.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.activities.MoEActivity;
import com.moengage.inapp.internal.InAppController;
import com.moengage.widgets.MoERatingBar;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import logger.Logger;
import app.config.PropertiesBuilder;
import app.config.util.AttributeHandlerHolder;
import app.sdk.core.internal.action.BaseAction;
import core.attribute.AttributeHandler;
import logger.SdkLogger;
import sdk.data.AttributeType;
import sdk.data.UserAttribute;
import app.sdk.core.internal.utils.StringUtils;
import app.sdk.evaluator.FilterEvaluator;
import app.inapp2.InAppHelper;
import app.inapp.base.InAppHolder;
import app.campaign.model.MoEInAppCampaign;
import app.campaign.action.CampaignAction;
import app.campaign.action.CustomAction;
import app.campaign.action.NavigateAction;
import app.inbox.action.ActionType;
import app.inbox.action.NavigationType;
import app.sdk.inapp.controller.payload.CampaignPayload;
import app.sdk.inapp.controller.payload.action.CallAction;
import app.sdk.inapp.controller.payload.action.ConditionAction;
import app.sdk.inapp.controller.payload.action.ConditionFilter;
import app.sdk.inapp.controller.payload.action.CopyAction;
import app.sdk.inapp.controller.payload.action.ShareAction;
import app.sdk.inapp.controller.payload.action.SmsAction;
import app.sdk.inapp.controller.payload.action.TrackAction;
import app.sdk.inapp.controller.payload.action.UserInputAction;

/**
 * Has no fields, so one instance can serve every campaign. Phone-number validation and the share
 * and call intents come from BaseAction.
 */
public class ActionHandler extends BaseAction {

    public final Uri buildUri(NavigateAction navigateAction) {
        Uri uri = Uri.parse(navigateAction.navigationUrl);
        if (navigateAction.parameters == null) {
            return uri;
        }
        Uri.Builder builder = uri.buildUpon();
        // Parameters are appended in the map's iteration order. A parameter whose key is already
        // in the URL is added again rather than replacing the old one.
        for (Map.Entry<String, Object> item : navigateAction.parameters.entrySet()) {
            builder.appendQueryParameter(item.getKey(), String.valueOf(item.getValue()));
        }
        return builder.build();
    }

    /**
     * Handles a track action. Aborts if invalid.
     *
     * @param context      Valid context instance
     * @param action       An action that needs to be performed.
     * @param campaignId   Unique id to identify a campaign.
     */
    public final void trackAction(Context context, CampaignAction action, String campaignId) {
        SdkLogger.verbose("InApp_5.1.00_ActionManager trackAction() : Will try to track data.");
        if (!(action instanceof TrackAction)) {
            Logger.logWithCampaignId("InApp_5.1.00_ActionManager trackAction() : Not a valid track action. Campaign-id: ", campaignId);
            return;
        }
        TrackAction trackAction = (TrackAction) action;
        // Branches on the enum's declaration position rather than the constant, so reordering the
        // track-type constants changes which branch runs. Position 0 tracks an event, position 1
        // sets a user attribute, and any other type does nothing.
        switch (trackAction.trackType.ordinal()) {
            case 0:
                trackEvent(context, trackAction, campaignId);
                break;
            case 1:
                SdkLogger.verbose("InApp_5.1.00_ActionManager trackUserAttribute() : Will try to track user attribute");
                // The name is trimmed before the emptiness check, so a name made only of spaces is
                // rejected. The same trimmed name is the attribute key used below.
                if (StringUtils.isEmpty(trackAction.name.trim())) {
                    Logger.logWithCampaignId("InApp_5.1.00_ActionManager trackUserAttribute() : Cannot track user attribute with empty name. Campaign id: ", campaignId);
                } else {
                    // The attribute value is passed through unchanged from the action.
                    MoEHelper.getInstance(context)
                            .setUserAttribute(trackAction.name.trim(),
                                    trackAction.value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tracks an event. Aborts if the event name is empty.
     *
     * @param context      Valid context instance
     * @param trackAction  {@code Object} of {@code TrackAction}
     * @param campaignId   Unique id of the campaign to be shown.
     */
    public final void trackEvent(Context context, TrackAction trackAction, String campaignId) {
        SdkLogger.verbose("InApp_5.1.00_ActionManager trackEvent() : Will try to track event");

        // Checks the trimmed name, so a blank name never reaches trackEvent.
        if (StringUtils.isEmpty(trackAction.name.trim())) {
            Logger.logWithCampaignId("InApp_5.1.00_ActionManager trackEvent() : Event name is empty cannot track event. Campaign id: ", campaignId);
            return;
        }
        // Each attribute entry is copied into the properties. With a null attribute map, the event
        // is tracked with no custom attributes.
        PropertiesBuilder properties = new PropertiesBuilder();
        if (trackAction.attributes != null) {
            for (Map.Entry<String, Object> item : trackAction.attributes.entrySet()) {
                properties.addAttribute(item.getKey(), item.getValue());
            }
        }
        // The event name is trimmed here too, so " clicked " and "clicked" are tracked as the same
        // event.
        MoEHelper.getInstance(context).trackEvent(trackAction.name.trim(), properties);

    }

    /**
     * Performs navigation action. Aborts if the passed action is invalid.
     *  @param activity   Valid instance of activity
     * @param action     {@code Object} of {@code NavigateAction}
     * @param campaignPayload Payload of the campaign to be shown.
     * */
    public final void navigateAction(Activity activity, CampaignAction action, final CampaignPayload campaignPayload)
            throws ClassNotFoundException {
        SdkLogger.verbose("InApp_5.1.00_ActionManager navigateAction() : Will try to navigate user");
        if (!(action instanceof NavigateAction)) {
            SdkLogger.verbose("InApp_5.1.00_ActionManager navigateAction() : Not a valid navigation action. Campaign-id: " + campaignPayload.campaignId);
            return;
        }
        NavigateAction navigateAction = (NavigateAction) action;
        SdkLogger.verbose("InApp_5.1.00_ActionManager navigateAction() : Navigation Action: " + navigateAction.toString());
        // Both null and empty URLs stop here, before any callback fires or any intent is built.
        if(StringUtils.isEmpty(navigateAction.navigationUrl)){
            SdkLogger.verbose("InApp_5.1.00_ActionManager navigateAction() : Navigation url empty, aborting action. Campaign id: "+ campaignPayload.campaignId);
            return;
        }

        InAppHolder holder = InAppHelper.getInstance().holder;
        // callback for navigation will be given if the action type is not rich landing
        if (navigateAction.navigationType != NavigationType.RICH_LANDING) {
            // The click-navigation callback fires before the intent is built and started. It
            // therefore still fires if Class.forName below throws for an unknown class name.
            MoEInAppCampaign inAppCampaign = new MoEInAppCampaign(campaignPayload.campaignId, campaignPayload.campaignName, null, null, navigateAction);
            holder.provideOnClickNavigationPerformed(inAppCampaign);
        }

        Intent intent = null;
        Bundle bundle = null;
        // Selects by the enum's declaration position, so the navigation-type constants must stay
        // in the order class name, deep link, rich landing. The RICH_LANDING check above compares
        // the constant itself.
        switch (navigateAction.navigationType.ordinal()) {
            // screen given by class name
            case 0:
                // Throws ClassNotFoundException if the URL is not a loadable class name.
                // performAction catches and logs it, so no screen opens.
                Class clazz = Class.forName(navigateAction.navigationUrl);
                intent = new Intent(activity, clazz);
                bundle = new Bundle();
                // Each parameter becomes a String extra, so numbers and booleans arrive as text.
                // For example, {count=3} is delivered as the string "3".
                if (navigateAction.parameters != null) {
                    for (Map.Entry<String, Object> item : navigateAction.parameters.entrySet()) {
                        bundle.putString(item.getKey(), String.valueOf(item.getValue()));
                    }
                    if (!bundle.isEmpty()) {
                        intent.putExtras(bundle);
                    }
                }

                break;

            // deep link
            case 1: {
                // For deep links, the parameters travel as query pairs in the URI instead of as
                // extras.
                Uri uri = buildUri(navigateAction);
                intent = new Intent(Intent.ACTION_VIEW, uri);
                break;
            }
            // rich landing in an embedded web view
            case 2: {
                intent = new Intent(activity, MoEActivity.class);
                // The full URL, including the parameters as query pairs, is passed to the embedded
                // web view screen as a String extra.
                intent.putExtra("gcm_webUrl", buildUri(navigateAction).toString());
                intent.putExtra("isEmbeddedWebView", true);
                break;
            }
            default:
                break;
        }
        // intent stays null only for a navigation type outside the three handled cases, and then
        // nothing is started.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Handles a custom action. Aborts if invalid.
     *
     * @param action     Object of @{@link CustomAction}.
     * @param campaignPayload Payload of the campaign to be shown.
     */
    public final void customAction(final CampaignAction action, final CampaignPayload campaignPayload) {
        SdkLogger.verbose("InApp_5.1.00_ActionManager customAction() : will try to trigger a custom action callback");
        if (!(action instanceof CustomAction)) {
            SdkLogger.verbose("InApp_5.1.00_ActionManager customAction() : Not a valid custom action. Camapaign-id: " + campaignPayload.campaignId);
            return;
        }
        final CustomAction customAction = (CustomAction) action;
        final InAppHolder holder = InAppHelper.getInstance().holder;
        // The custom-action callback is not run inline. It is posted to the controller's
        // mainThreadHandler and runs later on that handler's thread, after this method has
        // returned.
        InAppController.getInstance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                MoEInAppCampaign inAppCampaign = new MoEInAppCampaign(campaignPayload.campaignId, campaignPayload.campaignName,customAction);
                holder.provideOnCustomActionPerformed(inAppCampaign);
            }
        });

    }

    /**
     * Dispatches one action by the declaration position of its action type: 0 dismiss, 1 track, 2
     * navigate, 3 share, 4 copy, 5 call, 6 SMS, 7 custom, 8 condition, 9 user input. Reordering
     * the action-type constants remaps every case. conditionAction and userInputAction call back
     * into this method for their nested actions.
     */
    public void performAction(Activity activity, View containerView, CampaignAction action, CampaignPayload campaignPayload) {
        try {
            switch (action.actionType.ordinal()) {

                case 0: {
                    SdkLogger.verbose("InApp_5.1.00_ActionManager dismissAction() : Will try to dismiss in-app");
                    // The view is removed first, then onInAppClosed is reported, so closing
                    // listeners run after the in-app has left the screen.
                    InAppController.getInstance().removeView(campaignPayload, activity.getApplicationContext(), containerView);
                    InAppController.getInstance().onInAppClosed(campaignPayload);
                    break;
                }
                case 1:
                    trackAction(activity, action, campaignPayload.campaignId);
                    break;
                case 2:
                    navigateAction(activity, action, campaignPayload);
                    break;
                case 3:
                    shareAction(activity, action, campaignPayload.campaignId);
                    break;
                case 4:
                    copyAction(activity, action, campaignPayload.campaignId);
                    break;

                case 5:
                    callAction(activity, action, campaignPayload.campaignId);
                    break;

                case 6:
                    smsAction(activity, action, campaignPayload.campaignId);
                    break;

                case 7:
                    customAction(action, campaignPayload);
                    break;

                case 8:
                    conditionAction(activity, containerView, action, campaignPayload);
                    break;

                case 9:
                    userInputAction(activity, containerView, action, campaignPayload);
                    break;

                default:
                    SdkLogger.verbose("InApp_5.1.00_ActionManager onActionPerformed() : Not a valid action.");
                    break;
            }
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("InApp_5.1.00_ActionManager onActionPerformed() : ", exception);
        }
    }

    /**
     * Copies a particular text to clipboard. Aborts if the text to be copied is empty.
     *  @param context    Valid context instance
     * @param action     Object of @{@link CopyAction}.
     * @param campaignId Unique id of the campaign to be shown.
     */
    public final void copyAction(Context context, CampaignAction action, String campaignId) {
        SdkLogger.verbose("InApp_5.1.00_ActionManager copyAction() : will try to copy text on clipboard");
        if (!(action instanceof CopyAction)) {
            Logger.logWithCampaignId("InApp_5.1.00_ActionManager copyAction() : Not a valid copy action. Campaign-id: ", campaignId);
            return;
        }
        CopyAction copyAction = (CopyAction) action;
        SdkLogger.verbose("InApp_5.1.00_ActionManager copyAction() : " + "Copy Action: " + copyAction);
        // Null or empty text aborts the copy. The optional message is passed to copyToClipboard
        // together with the text.
        if (StringUtils.isEmpty(copyAction.textToCopy)) {
            Logger.logWithCampaignId("InApp_5.1.00_ActionManager copyAction() : Text to copy is empty, aborting action. Campaign id: ", campaignId);
            return;
        }
        StringUtils.copyToClipboard(context, copyAction.textToCopy, copyAction.message);
    }

    /**
     * Handles share action
     *
     * @param context    Valid context instance
     * @param action     Object of @{@link ShareAction}.
     * @param campaignId Unique id of the campaign to be shown.
     */
    public final void shareAction(Context context, CampaignAction action, final String campaignId) {
        SdkLogger.verbose("InApp_5.1.00_ActionManager shareAction() : will try to share text");
        if (!(action instanceof ShareAction)) {
            Logger.logWithCampaignId("InApp_5.1.00_ActionManager shareAction() : Not a valid share action. Campaign-id: ", campaignId);
            return;
        }
        ShareAction shareAction = (ShareAction) action;
        SdkLogger.verbose("InApp_5.1.00_ActionManager shareAction() : Share Action: " + shareAction);
        // Only the share text is required. A null or empty text means no share intent is started.
        if (StringUtils.isEmpty(shareAction.shareText)) {
            Logger.logWithCampaignId("InApp_5.1.00_ActionManager shareAction() : Text to share is empty, aborting action. Campaign id: ", campaignId);
            return;
        }
        // Delegates to the inherited share helper with just the text. The campaign id is used only
        // for logging.
        triggerShareIntent(context, shareAction.shareText);
    }

    /**
     * Handles an action to make phone calls. Aborts if the number is empty or not valid.
     *
     * @param context    Valid context instance
     * @param action     Object of @{@link CallAction}
     * @param campaignId Unique id of the campaign to be shown.
     *
     */
    public final void callAction(Context context, CampaignAction action, String campaignId) {
        SdkLogger.verbose("InApp_5.1.00_ActionManager callAction() : will try to trigger call intent");
        if (!(action instanceof CallAction)) {
            Logger.logWithCampaignId("InApp_5.1.00_ActionManager callAction() : Not a valid call action. Campaign-id: ", campaignId);
            return;
        }
        CallAction callAction = (CallAction) action;
        SdkLogger.verbose("InApp_5.1.00_ActionManager callAction() : Call Action: " + callAction);
        // Rejects a number that is empty or fails the inherited isPhoneNumberValid check. Both
        // cases log the same message.
        if (StringUtils.isEmpty(callAction.phoneNumber) || !isPhoneNumberValid(callAction.phoneNumber)) {
            Logger.logWithCampaignId("InApp_5.1.00_ActionManager callAction() : Phone number is empty, aborting action. Campaign-id: ", campaignId);
            return;
        }

        triggerCallIntent(context, callAction.phoneNumber);

    }

    /**
     * Handles an action to Send an sms. Aborts the action if either of the number or message is empty.
     *
     * @param context    Valid context instance
     * @param action     Object of @{@link SmsAction}
     * @param campaignId Unique id of the campaign to be shown.
     */
    public final void smsAction(Context context, CampaignAction action, String campaignId) {
        SdkLogger.verbose("InApp_5.1.00_ActionManager smsAction() : will try to trigger sms intent");
        if (!(action instanceof SmsAction)) {
            Logger.logWithCampaignId("InApp_5.1.00_ActionManager smsAction() : Not a valid sms action returning. Campaign-id: ", campaignId);
            return;
        }
        SmsAction smsAction = (SmsAction) action;
        SdkLogger.verbose("InApp_5.1.00_ActionManager smsAction() : Sms Action: " + smsAction);
        if (StringUtils.isEmpty(smsAction.phoneNumber) || StringUtils.isEmpty(smsAction.message)) {
            Logger.logWithCampaignId("InApp_5.1.00_ActionManager smsAction() : Either number or body is null Campaign id: ", campaignId);
            return;
        }
        // Builds an SMS compose URI with the number as the target, for example "smsto:12345".
        Uri uri = Uri.parse("smsto:" + smsAction.phoneNumber);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        String message = smsAction.message;
        // The message body is supplied through the "sms_body" extra. Both the number and the
        // message are required, as checked above.
        intent.putExtra("sms_body", message);
        context.startActivity(intent);
    }


    /**
     * Reads the current rating from a rating widget and runs the nested actions of every condition
     * that matches it. Conditions are checked in list order and each one independently, so several
     * can fire for one tap, or none. Exceptions, including JSONException from building the filter,
     * are caught and logged here.
     */
    public final void conditionAction(Activity activity, View containerView, CampaignAction action, final CampaignPayload campaignPayload) {
        try {
            SdkLogger.verbose("InApp_5.1.00_ActionManager conditionAction() : Will try to perform actionType based on condition.");
            if (!(action instanceof ConditionAction)) {
                SdkLogger.verbose(
                        "InApp_5.1.00_ActionManager conditionAction() : Not a valid Condition actionType. Will return. Campaign-id: " + campaignPayload.campaignId);
                return;
            }
            ConditionAction conditionAction = (ConditionAction) action;

            SdkLogger.verbose("InApp_5.1.00_ActionManager conditionAction() : Condition Action: " + conditionAction);

            // widget ids are offset by 30000
            View widget = containerView.findViewById(conditionAction.widgetId + 30000);
            // Both this check and the class check below return silently without running any nested
            // action. The log text names userInputAction although this is the condition path.
            if (widget == null) {
                SdkLogger.verbose("InApp_5.1.00_ActionManager userInputAction() : Did not find widget with the given id.");
                return;
            }
            if (!(widget instanceof MoERatingBar)) {
                SdkLogger.verbose("InApp_5.1.00_ActionManager userInputAction() : Given view is not a rating widget.");
                return;
            }
            // The rating is the only value the conditions can see. With a rating of 4.0,
            // conditions are evaluated against {"rating":4.0}.
            float rating = ((MoERatingBar) widget).getRating();
            JSONObject userAttributes = new JSONObject();
            userAttributes.put("rating", rating);

            List<ConditionFilter> conditionFilters = conditionAction.conditions;

            for (ConditionFilter conditionFilter : conditionFilters) {
                JSONObject condition = conditionFilter.condition;
                // Each single condition is wrapped in an "and" filter holding one element, so the
                // evaluator's result is that condition's own result.
                JSONObject filterJson = new JSONObject();
                filterJson.put("filter_operator", "and");
                JSONArray filterJsonArray = new JSONArray();
                filterJsonArray.put(condition);
                filterJson.put("filters", filterJsonArray);

                boolean passed = new FilterEvaluator(filterJson, userAttributes).evaluate();
                if (passed) {
                    // Matching actions go back through performAction. A nested condition action
                    // re-reads the same widget and evaluates its own conditions in turn.
                    for (CampaignAction campaignAction : conditionFilter.actions) {
                        performAction(activity, containerView, campaignAction, campaignPayload);
                    }
                }
            }
        } catch (Exception e) {
            SdkLogger.errorWithThrowable("InApp_5.1.00_ActionManager conditionAction() : ", e);
        }
    }

    /**
     * Captures a widget's value and applies it to the action's nested actions. Only the first
     * input type (a rating widget) is handled; any other input type does nothing. Unlike
     * conditionAction, exceptions are not caught here; when this is called through performAction,
     * they are caught and logged there.
     */
    public final void userInputAction(Activity activity, View containerView, CampaignAction action, final CampaignPayload campaignPayload) {
        SdkLogger.verbose("InApp_5.1.00_ActionManager userInputAction() : Will try to capture user input.");
        if (!(action instanceof UserInputAction)) {
            SdkLogger.verbose("InApp_5.1.00_ActionManager userInputAction() : Not a valid User-Input action returning. Campaign-id:" + campaignPayload);
            return;
        }
        UserInputAction userInputAction = (UserInputAction) action;
        SdkLogger.verbose("InApp_5.1.00_ActionManager userInputAction() : User Input Action: " + userInputAction);

        // Chooses by the enum's declaration position, so the rating input type must remain first.
        switch (userInputAction.inputType.ordinal()) {

            // rating widget input
            case 0: {
                // Looks up the same shifted widget id that conditionAction uses. For example,
                // widgetId 5 maps to view id 30005.
                View widget = containerView.findViewById(userInputAction.widgetId + 30000);
                if (widget == null) {
                    SdkLogger.verbose("InApp_5.1.00_ActionManager userInputAction() : Did not find widget with the given id.");
                    return;
                }
                if (!(widget instanceof MoERatingBar)) {
                    SdkLogger.verbose("InApp_5.1.00_ActionManager userInputAction() : Given view is not a rating widget.");
                    return;
                }
                // Read once, before the loop, so every nested action sees the same rating value.
                float rating = ((MoERatingBar) widget).getRating();

                for (CampaignAction campaignAction : userInputAction.actions) {
                    // Any action whose type is TRACK_DATA must be a TrackAction instance, or the
                    // cast throws. Other actions go to performAction unchanged.
                    if (campaignAction.actionType == ActionType.TRACK_DATA) {
                        TrackAction trackAction = (TrackAction) campaignAction;
                        switch (trackAction.trackType.ordinal()) {
                            case 0:
                                // The rating is written into the action's own attribute map,
                                // overwriting any "rating" entry, and is then tracked as an event
                                // attribute.
                                trackAction.attributes.put("rating", rating);
                                trackEvent(activity, trackAction, campaignPayload.campaignId);
                                break;
                            case 1: {
                                MoEHelper helper = MoEHelper.getInstance(activity);
                                // The attribute name comes from the action, but the value tracked
                                // is the rating, not trackAction.value. For example, name "score"
                                // with rating 3.5 tracks score=3.5.
                                String attributeName = trackAction.name.trim();
                                try {
                                    if (attributeName == null) {
                                        SdkLogger.error("Core_MoEHelper" + " User attribute value cannot be null");
                                        break;
                                    }
                                    Context helperContext = helper.getContext();
                                    // lazily create the shared attribute handler
                                    AttributeHandler attributeHandler = AttributeHandlerHolder.attributeHandler;
                                    if (attributeHandler == null) {
                                        synchronized (AttributeHandlerHolder.class) {
                                            // The holder is re-read under the class lock, so a
                                            // handler that another thread created in the meantime
                                            // is reused rather than replaced.
                                            attributeHandler = AttributeHandlerHolder.attributeHandler;
                                            if (attributeHandler == null) {
                                                attributeHandler = new AttributeHandler(helperContext);
                                            }
                                            AttributeHandlerHolder.attributeHandler = attributeHandler;
                                        }
                                    }
                                    // The rating is tracked directly through the shared
                                    // AttributeHandler as a GENERAL user attribute, bypassing
                                    // MoEHelper.setUserAttribute.
                                    attributeHandler.trackAttribute(new UserAttribute(attributeName, rating, AttributeType.GENERAL));
                                } catch (Exception exception) {
                                    SdkLogger.errorWithThrowable("Core_MoEHelper setUserAttribute", exception);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    } else {
                        // Non-tracking actions such as dismiss or navigate run after any tracking
                        // actions that come before them in the list, because the list is processed
                        // in order.
                        performAction(activity, containerView, campaignAction, campaignPayload);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

}
