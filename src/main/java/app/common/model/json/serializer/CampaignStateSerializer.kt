/*
 * Builds a new JSONObject on each call from the five fields of the state.
 */
package app.common.model.json.serializer

import cards.model.CampaignState
import org.json.JSONObject

/**
 * Writes a card's campaign state as the JSON text that the card store keeps (read back by
 * cards.repository.db.CardMarshaller under the same keys).
 */
object CampaignStateSerializer {

    /**
     * The key names are case-sensitive and must match the reader's exactly.
     */
    fun campaignStateToJson(state: CampaignState): JSONObject = JSONObject()
        .put("localShowCount", state.localShowCount)
        .put("isClicked", state.isClicked)
        .put("firstReceived", state.firstReceived)
        .put("firstSeen", state.firstSeen)
        .put("totalShowCount", state.totalShowCount)
}
