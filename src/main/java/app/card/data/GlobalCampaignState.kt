package app.card.data

/**
 * Represents the global state of a campaign, including engagement metrics.
 *
 * @property showCounts Show counts of the campaign, keyed by string.
 * @property isClicked Indicates whether the campaign has been clicked.
 * @property firstShown The timestamp when the campaign was first shown.
 * @property firstReceived The timestamp when the campaign was first received.
 */
data class GlobalCampaignState(
    val showCounts: Map<String, Long>,
    val isClicked: Boolean,
    val firstShown: Long,
    val firstReceived: Long,
)
