/*
 * Each method builds model objects from org.json values and fills missing fields with defaults
 * rather than failing. The exceptions are a missing campaign_id in mapCampaign and non-object
 * entries in the arrays read with getJSONObject. mapCampaigns feeds each array entry to
 * mapCampaignMeta. mapActions feeds each entry to mapAction, which calls mapActions again for
 * condition and user-input actions, so actions can nest to any depth. The time helper accepts
 * either number or text timestamps.
 */
package app.campaign.parser

import app.campaign.action.CampaignAction
import app.campaign.action.CustomAction
import app.campaign.action.NavigateAction
import app.inbox.action.ActionType
import app.inbox.action.NavigationType
import app.sdk.core.internal.utils.StringUtils
import app.sdk.inapp.controller.payload.CampaignPayload
import app.sdk.inapp.controller.payload.action.CallAction
import app.sdk.inapp.controller.payload.action.ConditionAction
import app.sdk.inapp.controller.payload.action.ConditionFilter
import app.sdk.inapp.controller.payload.action.CopyAction
import app.sdk.inapp.controller.payload.action.DismissAction
import app.sdk.inapp.controller.payload.action.InputType
import app.sdk.inapp.controller.payload.action.ShareAction
import app.sdk.inapp.controller.payload.action.SmsAction
import app.sdk.inapp.controller.payload.action.TrackAction
import app.sdk.inapp.controller.payload.action.TrackType
import app.sdk.inapp.controller.payload.action.UserInputAction
import org.json.JSONArray
import org.json.JSONObject
import sdk.messaging.inapp.internal.model.entity.Campaign
import sdk.messaging.inapp.internal.model.entity.CampaignCondition
import sdk.messaging.inapp.internal.model.entity.CampaignEvent
import sdk.messaging.inapp.internal.model.entity.CampaignMeta
import sdk.messaging.inapp.internal.model.entity.DeliveryControl
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the in-app module's JSON: a campaign's payload, the campaigns' meta of a sync, and the
 * actions of buttons and widgets ({"action_type": "dismiss" | "track_data" | "navigate" | "share" |
 * "copy_text" | "call" | "sms" | "custom_action" | "condition_action" | "user_input", ...}).
 */
class CampaignJsonMapper {

    /**
     * getString throws JSONException when campaign_id is missing. Other fields default: template
     * POP_UP, dismiss interval 0, cancellable true. An empty payload becomes null. The container
     * id is -1 with no primary_container and 0 when it has no id. The whole JSON is kept in the
     * payload.
     */
    fun mapCampaign(json: JSONObject): CampaignPayload = CampaignPayload(
        json.getString("campaign_id"),
        json.optString("campaign_name"),
        json.optString("template_type", "POP_UP"),
        json.optLong("dismiss_interval", 0L),
        json.optBoolean("is_cancellable", true),
        json.optString("payload").takeIf { it.isNotEmpty() },
        json.optJSONObject("primary_container")?.optInt("id", 0) ?: -1,
        json
    )

    /**
     * Self-handled campaigns are read exactly like the others.
     */
    fun mapSelfHandledCampaign(json: JSONObject): CampaignPayload = mapCampaign(json)

    /** The campaigns of a sync answer ({"campaigns": [meta ...]}), each with no showing yet. */
    fun mapCampaigns(json: JSONObject): List<Campaign> {
        // A missing or non-array campaigns value gives an empty list.
        val array = json.optJSONArray("campaigns") ?: return emptyList()
        // Entries without an id are dropped; an entry that is not an object makes getJSONObject
        // throw and fails the whole call. Every campaign gets a fresh CampaignEvent of 0, 0 and
        // false.
        return (0 until array.length()).mapNotNull { mapCampaignMeta(array.getJSONObject(it), CampaignEvent(0L, 0L, false)) }
    }

    /** One campaign's meta; null when it has no id. */
    fun mapCampaignMeta(meta: JSONObject, state: CampaignEvent): Campaign? {
        val campaignId = meta.optString("campaign_id")
        // optString gives "" for a missing key, so a missing id and an empty id both skip the
        // campaign.
        if (campaignId.isEmpty()) return null
        // Missing display_controls or delivery read as empty objects. The delivery control then
        // gets max_times -1, min_delay 0 and persistent false.
        val controls = meta.optJSONObject("display_controls") ?: JSONObject()
        val delivery = controls.optJSONObject("delivery") ?: JSONObject()
        val trigger = meta.optJSONObject("trigger")
        // With no trigger or no event_name, the name is empty and the campaign has no condition.
        val eventName = trigger?.optString("event_name").orEmpty()
        // Defaults are expiry Long.MAX_VALUE, last update 0, priority 3, type general, status
        // active, and POP_UP. An empty screen name in the rules becomes null.
        return Campaign(
            CampaignMeta(
                campaignId,
                meta.optString("campaign_name"),
                meta.optString("campaign_type", "general"),
                meta.optString("status", "active"),
                meta.optString("template_type", "POP_UP"),
                time(meta.opt("expiry_time"), Long.MAX_VALUE),
                time(meta.opt("last_updated_time"), 0L),
                meta.optLong("priority", 3L),
                controls.optJSONObject("rules")?.optString("screen_name")?.takeIf { it.isNotEmpty() },
                if (eventName.isEmpty()) null else CampaignCondition(eventName, trigger?.optJSONObject("condition")),
                DeliveryControl(delivery.optLong("max_times", -1L), delivery.optLong("min_delay", 0L),
                    delivery.optBoolean("persistent", false)),
                meta
            ),
            state
        )
    }

    /** The actions of a widget or button; those not understood are left out. */
    fun mapActions(array: JSONArray?): List<CampaignAction> =
        if (array == null) emptyList() else (0 until array.length()).mapNotNull { mapAction(array.optJSONObject(it)) }

    fun mapAction(json: JSONObject?): CampaignAction? {
        // A null entry, as optJSONObject gives for non-objects, maps to null and is dropped by
        // mapActions.
        if (json == null) return null
        // A missing or unknown action_type gives null. Only a track_type of user_attribute gives
        // USER_ATTRIBUTE; anything else tracks an event. The track value is null only when the key
        // is absent, so an empty value stays "". Any navigation_type other than deep_linking or
        // rich_landing is read as SCREEN, and an empty copy message becomes null.
        return when (json.optString("action_type")) {
            "dismiss" -> DismissAction()
            "track_data" -> TrackAction(
                if (json.optString("track_type") == "user_attribute") TrackType.USER_ATTRIBUTE else TrackType.EVENT,
                json.optString("name"), json.optString("value").takeIf { json.has("value") },
                StringUtils.jsonToMap(json.optJSONObject("attributes") ?: JSONObject())
            )
            "navigate" -> NavigateAction(
                when (json.optString("navigation_type")) {
                    "deep_linking" -> NavigationType.DEEP_LINKING
                    "rich_landing" -> NavigationType.RICH_LANDING
                    else -> NavigationType.SCREEN
                },
                json.optString("value"), StringUtils.jsonToMap(json.optJSONObject("kv"))
            )
            "share" -> ShareAction(json.optString("content"))
            "copy_text" -> CopyAction(json.optString("value"), json.optString("message").takeIf { it.isNotEmpty() })
            "call" -> CallAction(json.optString("value"))
            "sms" -> SmsAction(json.optString("value"), json.optString("message"))
            "custom_action" -> CustomAction(ActionType.CUSTOM_ACTION, StringUtils.jsonToMap(json.optJSONObject("kv")))
            "condition_action" -> {
                // A missing conditions array gives a condition action with no filters.
                val conditions = json.optJSONArray("conditions") ?: JSONArray()
                // Every condition entry must be an object, or getJSONObject throws.
                ConditionAction(json.optInt("widget_id"), (0 until conditions.length()).map {
                    val condition = conditions.getJSONObject(it)
                    // Each filter's actions go back through mapActions, so they may themselves be
                    // condition actions.
                    ConditionFilter(condition.optJSONObject("condition") ?: JSONObject(), mapActions(condition.optJSONArray("actions")))
                })
            }
            "user_input" -> UserInputAction(InputType.RATING, json.optInt("widget_id"), mapActions(json.optJSONArray("actions")))
            else -> null
        }
    }

    /** A time as ISO-8601 text (UTC) or as milliseconds. */
    private fun time(value: Any?, default: Long): Long {
        // JSON numbers are read as epoch milliseconds; a double is truncated.
        if (value is Number) return value.toLong()
        // A missing key (null from opt) gives the default. JSON null becomes the text "null",
        // which fails to parse and also gives the default.
        val text = value?.toString() ?: return default
        return try {
            // A new format per call keeps SimpleDateFormat's mutable state unshared. Text without
            // the three millisecond digits and the Z does not match and falls back to the default.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(text)?.time ?: default
        } catch (e: Exception) {
            default
        }
    }
}
