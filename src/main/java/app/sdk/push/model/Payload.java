/*
 * Holds one push once PayloadParser has filled it in. The fields are public and mutable, and they
 * stay null or false until the parser sets them.
 */
package app.sdk.push.model;

import android.os.Bundle;

import app.sdk.push.notification.model.NotificationText;

/**
 * A push message of the SDK as its payload (a Bundle of strings) describes it.
 */
public class Payload {
    /** The action a click on the notification runs. */
    public static class Action {
        /**
         * From PayloadParser, id is moe_action_id or else the campaign id, and name is null when
         * the push lists no action object.
         */
        public final String id;
        public final String name;

        public Action(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** All the payload's keys; the parser reads the fields below from it. */
    public final Bundle payload;
    /**
     * extras is the very same Bundle as payload, so a change made through one shows through the
     * other.
     */
    public final Bundle extras;
    public String campaignId;
    public String messageId;
    /** "normal notification", "gcm_webNotification" or "gcm_silentNotification". */
    public String type;
    public NotificationText text;
    public String imageUrl;
    public String channelId;
    public Action action;
    public boolean isHtmlText;
    public boolean isHtmlContent;
    public boolean retainImages;
    public boolean skipInbox;
    public boolean hasCloseButton;
    public boolean hasActions;

    public Payload(Bundle payload) {
        this.payload = payload;
        this.extras = payload;
    }

    @Override
    public String toString() {
        // Prints the title as null, instead of throwing, when text was never set.
        return "Payload{campaignId='" + campaignId + "', type='" + type + "', title='"
                + (text == null ? null : text.title) + "'}";
    }
}
