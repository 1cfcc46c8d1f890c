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
)
