package app.card.data

import cards.model.CampaignState
import cards.model.DisplayControl
import org.json.JSONObject

/**
 * Model class representing metadata for a card.
 *
 * @property id Unique identifier for the card metadata.
 * @property cardId Unique identifier for the card.
 * @property category The category of the card.
 * @property isPinned Indicates if the card is pinned.
 * @property campaignState State of the campaign associated with the card.
 * @property deletionTime Timestamp indicating when the card is deleted.
 * @property displayControl Display control settings for the card.
 * @property metaData Additional metadata info.
 * @property isNewCard Indicates if the card is new.
 * @property updatedTime Timestamp for the last update to the card.
 * @property campaignPayload Payload information associated with the campaign.
 */
data class CardMeta(
    val id: Long,
    val cardId: String,
    val category: String,
    val isPinned: Boolean,
    val campaignState: CampaignState,
    val deletionTime: Long,
    val displayControl: DisplayControl,
    val metaData: Map<String, Any?>,
    val isNewCard: Boolean,
    val updatedTime: Long,
    val campaignPayload: JSONObject,
)
