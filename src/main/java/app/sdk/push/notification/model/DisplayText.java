/*
 * Holds a notification's styled title, message and summary, fixed at construction; CharSequence
 * keeps the spans of styled text.
 */
package app.sdk.push.notification.model;

/**
 * The texts of a push notification as they are shown (HTML already turned into styled text).
 */
public class DisplayText {
    public final CharSequence title;
    public final CharSequence message;
    public final CharSequence summary;

    public DisplayText(CharSequence title, CharSequence message, CharSequence summary) {
        this.title = title;
        this.message = message;
        this.summary = summary;
    }
}
