/*
 * Copies a push Bundle's keys into a new Payload's fields, with a default for each missing one.
 */
package app.sdk.push.internal.repository;

import android.os.Bundle;

import app.config.PushUtils;
import app.sdk.push.model.Payload;
import app.sdk.push.notification.model.NotificationText;

import org.json.JSONObject;

/**
 * Reads a push payload (its "gcm_" and "moe_" keys) into a {@link Payload}.
 */
public class PayloadParser {

    public Payload parse(Bundle bundle) {
        Payload payload = new Payload(bundle);
        // Both ids come from gcm_campaign_id; a missing or null entry gives "", never null.
        payload.campaignId = bundle.getString("gcm_campaign_id", "");
        payload.messageId = bundle.getString("gcm_campaign_id", "");
        payload.type = bundle.getString("gcm_notificationType", "normal notification");
        payload.text = new NotificationText(bundle.getString("gcm_title", ""),
                bundle.getString("gcm_alert", ""), bundle.getString("gcm_subtext", ""));
        // There is no default here, so imageUrl stays null when the push has no picture.
        payload.imageUrl = bundle.getString("gcm_image_url");
        payload.channelId = bundle.getString("moe_channel_id", "moe_default_channel");
        // optJSONObject(0) is null when the action list is empty or starts with a non-object,
        // which leaves Action.name null. Action.id falls back to the campaign id.
        JSONObject action = PushUtils.getActionsFromBundle(bundle).optJSONObject(0);
        payload.action = new Payload.Action(bundle.getString("moe_action_id", payload.campaignId),
                action == null ? null : action.optString("action_title"));
        payload.isHtmlText = isTrue(bundle, "moe_enable_html_title");
        payload.isHtmlContent = isTrue(bundle, "moe_enable_html_content");
        payload.retainImages = isTrue(bundle, "moe_retain_images");
        payload.skipInbox = isTrue(bundle, "moe_inbox_skip");
        payload.hasCloseButton = isTrue(bundle, "moe_show_close_button");
        payload.hasActions = bundle.containsKey("moe_action");
        return payload;
    }

    private static boolean isTrue(Bundle bundle, String key) {
        Object value = bundle.get(key);
        // A Boolean is used as is, and anything else goes through its text. So "TRUE" gives true,
        // while "1" or a missing key (text "null") gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }
}
