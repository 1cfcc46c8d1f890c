/*
 * Lists what a campaign button or widget can do when tapped.
 */
package app.inbox.action

/**
 * What a button or widget of an in-app campaign does (in this order).
 */
enum class ActionType {
    DISMISS,
    TRACK_DATA,
    NAVIGATE,
    SHARE,
    COPY_TEXT,
    CALL,
    SMS,
    CUSTOM_ACTION,
    CONDITION_ACTION,
    USER_INPUT
}
