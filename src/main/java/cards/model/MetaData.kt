package cards.model

import org.json.JSONObject

/**
 * JSONObject does not override equals, so campaignPayload compares by reference only.
 */
data class MetaData(
    var isPinned: Boolean,
    val campaignState: CampaignState,
    var deletionTime: Long,
    val displayControl: DisplayControl,
    val metaData: Map<String, Any>,
    val isNewCard: Boolean,
    val updatedTime: Long,
    val campaignPayload: JSONObject
) {
    /** Whether the card was clicked (its campaign state), as the card view holders read it. */
    val clickState: CampaignState
        get() = campaignState

    /** When the card first reached this user, in seconds (the campaign state keeps milliseconds). */
    val receivedTime: Long
        get() = campaignState.firstReceived / 1000
}
