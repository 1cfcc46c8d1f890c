package app.card.data

/**
 * Represents the synchronization intervals for different events.
 *
 * @property appOpen Interval for app open events.
 * @property appInbox Interval for app inbox events.
 * @property pullToRefresh Interval for pull-to-refresh events.
 * @property userActivity Interval for user activity events.
 */
data class SyncInterval(
    val appOpen: Long,
    val appInbox: Long,
    val pullToRefresh: Long,
    val userActivity: Long,
)
