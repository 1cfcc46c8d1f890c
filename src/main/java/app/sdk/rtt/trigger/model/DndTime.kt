/*
 * Holds the do-not-disturb window of a sync, fixed at construction.
 */
package app.sdk.rtt.trigger.model

/**
 * The do-not-disturb hours (start and end as the server gives them; -1 when none).
 */
class DndTime(val startTime: Long, val endTime: Long) {
    override fun toString(): String = "DndTime(startTime=$startTime, endTime=$endTime)"
}
