/*
 * Lists the kinds of destination a campaign navigation can target.
 */
package app.inbox.action

/**
 * Where a navigation goes: a screen of the app (an activity class name), a deep link, or a web page
 * shown in the SDK's web activity.
 */
enum class NavigationType {
    SCREEN,
    DEEP_LINKING,
    RICH_LANDING
}
