/*
 * Defines the actions that in-app widgets can carry. Each is a CampaignAction subclass whose
 * ActionType, passed to the superclass, tells a caller which one it holds before casting. The
 * classes only hold and print values, and none of them runs anything itself. UserInputAction and
 * ConditionAction name a widget by its id and hold nested action lists, so one click can lead to a
 * whole tree of actions.
 */
package app.sdk.inapp.controller.payload.action

import app.campaign.action.CampaignAction
import app.inbox.action.ActionType
import org.json.JSONObject

/** Calls the number. */
class CallAction(@JvmField val phoneNumber: String) : CampaignAction(ActionType.CALL) {
    override fun toString(): String = "CallAction(phoneNumber='$phoneNumber')"
}

/** Copies the text to the clipboard and shows the message. */
class CopyAction(@JvmField val textToCopy: String, @JvmField val message: String?) : CampaignAction(ActionType.COPY_TEXT) {
    /**
     * message is nullable and prints as a bare null when absent, unlike textToCopy, which is
     * always quoted.
     */
    override fun toString(): String = "CopyAction(textToCopy='$textToCopy', message=$message)"
}

/** Shares the text. */
class ShareAction(@JvmField val shareText: String) : CampaignAction(ActionType.SHARE) {
    override fun toString(): String = "ShareAction(shareText='$shareText')"
}

/** Writes the message as an SMS to the number. */
class SmsAction(@JvmField val phoneNumber: String, @JvmField val message: String) : CampaignAction(ActionType.SMS) {
    override fun toString(): String = "SmsAction(phoneNumber='$phoneNumber', message='$message')"
}

/** What a track action tracks: an event, or a user attribute. */
enum class TrackType {
    EVENT,
    USER_ATTRIBUTE
}

/** Tracks an event (with attributes) or a user attribute (with value). */
class TrackAction(
    @JvmField val trackType: TrackType,
    @JvmField val name: String,
    @JvmField val value: String?,
    @JvmField val attributes: MutableMap<String, Any>?
) : CampaignAction(ActionType.TRACK_DATA) {
    /**
     * attributes is a mutable map that is not copied here, so whoever holds the map can still
     * change what this action tracks.
     */
    override fun toString(): String = "TrackAction(trackType=$trackType, name='$name', value=$value, attributes=$attributes)"
}

/** Runs the actions when the condition holds for the user's input. */
class ConditionFilter(@JvmField val condition: JSONObject, @JvmField val actions: List<CampaignAction>) {
    /**
     * Prints the condition as its JSON text and each action through its own toString, so nested
     * actions are logged whole.
     */
    override fun toString(): String = "ConditionFilter(condition=$condition, actions=$actions)"
}

/** Checks the conditions against the input of the widget (a rating). */
class ConditionAction(@JvmField val widgetId: Int, @JvmField val conditions: List<ConditionFilter>) :
    CampaignAction(ActionType.CONDITION_ACTION) {
    override fun toString(): String = "ConditionAction(widgetId=$widgetId, conditions=$conditions)"
}

/** The kind of input a user-input action reads. */
enum class InputType {
    /**
     * The only value, so a UserInputAction can read nothing but a rating.
     */
    RATING
}

/** Reads the user's input from the widget and runs the actions with it. */
class UserInputAction(
    @JvmField val inputType: InputType,
    @JvmField val widgetId: Int,
    @JvmField val actions: List<CampaignAction>
) : CampaignAction(ActionType.USER_INPUT) {
    override fun toString(): String = "UserInputAction(inputType=$inputType, widgetId=$widgetId, actions=$actions)"
}

/** Closes the in-app. */
class DismissAction : CampaignAction(ActionType.DISMISS) {
    /**
     * Holds no fields: the DISMISS type passed to the superclass is all it carries.
     */
    override fun toString(): String = "DismissAction()"
}
