/*
 * Holds one sync answer, fixed at construction.
 */
package app.sdk.rtt.trigger.model

/**
 * The answer of a campaign sync: the least delay between two campaigns, the do-not-disturb hours
 * and the campaigns. [lastSyncTime] is when it arrived.
 */
class SyncData(val minDelay: Long, val dndTime: DndTime, val campaigns: List<Campaign>) {
    /**
     * Stamped with the device clock when the object is built, not with a server time.
     */
    val lastSyncTime: Long = System.currentTimeMillis()
}
