package app.card.data

import app.cards.model.type.VisibilityType
import cards.model.CampaignState
import org.json.JSONObject

/**
 * Data class representing a card model in the app.
 *
 * @property id Unique identifier for the card model.
 * @property cardId Unique identifier for the card.
 * @property visibilityStatus Visibility status of the card.
 * @property category The category of the card.
 * @property lastUpdatedTime Timestamp of the last update to the card.
 * @property campaignPayload Payload specific to the campaign associated with the card.
 * @property isPinned Indicates if the card is pinned.
 * @property campaignState State of the campaign associated with the card.
 * @property deletionTime Timestamp indicating when the card is deleted.
 * @property isNewCard Indicates if the card is new.
 * @property isDeleted Indicates if the card has been deleted.
 * @property priority Priority of the card.
 */
data class CardModel(
    val id: Long,
    val cardId: String,
    val visibilityStatus: VisibilityType,
    val category: String,
    val lastUpdatedTime: Long,
    val campaignPayload: JSONObject,
    val isPinned: Boolean,
    val campaignState: CampaignState,
    val deletionTime: Long,
    val isNewCard: Boolean,
    val isDeleted: Boolean,
    val priority: Int,
)
