/*
 * Selects which listener callback NotificationRunnable calls for a message.
 */
package mipush.internal

internal enum class NotifyType {
    PASS_THROUGH_MESSAGE,
    NOTIFICATION_CLICK
}
