/*
 * Holds the raw title, message and summary strings, fixed at construction. PayloadParser fills in
 * empty strings for missing keys.
 */
package app.sdk.push.notification.model;

/**
 * The texts of a push notification as the payload gives them.
 */
public class NotificationText {
    public final String title;
    public final String message;
    public final String summary;

    public NotificationText(String title, String message, String summary) {
        this.title = title;
        this.message = message;
        this.summary = summary;
    }
}
