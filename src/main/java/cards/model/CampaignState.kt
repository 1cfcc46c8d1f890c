/*
 * Holds a card campaign's show counters, click flag and timestamps; only firstReceived is fixed
 * after construction.
 */
package cards.model

data class CampaignState(
    var localShowCount: Long,
    var isClicked: Boolean,
    val firstReceived: Long,
    var firstSeen: Long,
    var totalShowCount: Long,
)
