/*
 * Tracks a campaign's showings, changed in place as the campaign is shown.
 */
package app.sdk.rtt.trigger.model

/**
 * How a campaign was shown so far: when last ([lastShowTime], ms) and how often ([showCount]).
 */
class CampaignLimits(var lastShowTime: Long, var showCount: Long) {

    /** When the campaign was last shown. */
    var minInterval: Long
        get() = lastShowTime
        set(value) {
            // minInterval and maxDisplayCount are other names for lastShowTime and showCount, so
            // writing either changes the same field.
            lastShowTime = value
        }

    /** How often the campaign was shown. */
    var maxDisplayCount: Long
        get() = showCount
        set(value) {
            showCount = value
        }

    override fun toString(): String = "CampaignLimits(lastShowTime=$lastShowTime, showCount=$showCount)"
}
