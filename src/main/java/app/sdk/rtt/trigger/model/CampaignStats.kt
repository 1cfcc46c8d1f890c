/*
 * Holds a trigger campaign's delivery rules, fixed at construction. Campaign.stats is a var, so
 * changing the rules means replacing the whole object.
 */
package app.sdk.rtt.trigger.model

/**
 * A campaign's delivery rules: how often it may be shown ([maxCount]; -9090909 for no limit), how
 * long after the trigger ([delayBeforeShowing], ms), how long after its last showing at the
 * earliest ([minimumDelay], ms), whether it may be shown without a connection, how long it stays
 * valid without a sync ([maxSyncDelayTime], ms), its priority, and whether it ignores the
 * do-not-disturb hours.
 */
class CampaignStats(
    val maxCount: Long,
    val delayBeforeShowing: Long,
    val minimumDelay: Long,
    val shouldShowOffline: Boolean,
    val maxSyncDelayTime: Long,
    val priority: Long,
    val shouldIgnoreDnd: Boolean
) {
    /** The most times the campaign is shown. */
    val displayCount: Long get() = maxCount

    /**
     * displayCount, delay, showOffline, lastDisplayTime and lastUpdateTime only read the
     * constructor values under other names. lastDisplayTime is minimumDelay and lastUpdateTime is
     * maxSyncDelayTime, not times of past events.
     */
    val delay: Long get() = delayBeforeShowing

    val showOffline: Boolean get() = shouldShowOffline

    /** The least time between two showings. */
    val lastDisplayTime: Long get() = minimumDelay

    /** How long the campaign may go without a sync. */
    val lastUpdateTime: Long get() = maxSyncDelayTime

    override fun toString(): String =
        "CampaignStats(maxCount=$maxCount, delayBeforeShowing=$delayBeforeShowing, minimumDelay=$minimumDelay, " +
            "shouldShowOffline=$shouldShowOffline, maxSyncDelayTime=$maxSyncDelayTime, priority=$priority, " +
            "shouldIgnoreDnd=$shouldIgnoreDnd)"
}
