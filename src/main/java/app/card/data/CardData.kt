package app.card.data

import cards.model.DisplayControl
import org.json.JSONObject

/**
 * Represents a card with its associated campaign state, display control, and campaign payload.
 *
 * @property cardId The unique identifier for the card.
 * @property globalCampaignState The global state of the campaign associated with this card.
 * @property displayControl Display control settings for this card.
 * @property campaignPayload JSON payload specific to the campaign.
 */
data class CardData(
    val cardId: String,
    val globalCampaignState: GlobalCampaignState,
    val displayControl: DisplayControl,
    val campaignPayload: JSONObject,
)
