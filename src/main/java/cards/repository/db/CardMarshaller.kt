/*
 * Converts card rows between SQLite and CardModel: reading walks a Cursor by fixed column
 * positions, and writing builds ContentValues by column name. The cursor helpers start at
 * moveToFirst and visit each row, skipping rows that fail to convert. None of them closes the
 * cursor, which stays with the caller. Booleans are stored as 1 or 0, the visibility enum by its
 * name, and the campaign state and payload as JSON text.
 */
package cards.repository.db

import android.content.ContentValues
import android.database.Cursor
import app.card.data.CardModel
import app.cards.model.type.VisibilityType
import cards.model.CampaignState
import app.shared.logging.helper.LogHelper
import app.common.model.json.serializer.CampaignStateSerializer
import org.json.JSONObject

internal class CardMarshaller {

    fun cursorToCards(cursor: Cursor?): List<CardModel> {
        val cards = ArrayList<CardModel>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                cursorToCard(cursor)?.let { cards.add(it) }
            } while (cursor.moveToNext())
        }
        return cards
    }

    fun cursorToCard(cursor: Cursor): CardModel? {
        return try {
            // Positions assume the query selects columns in this order: 0 _id, 1 card_id, 2
            // category, 3 campaign_state, 4 visibility_status, 5 last_updated_time, 6
            // campaign_payload, 7 is_pinned, 8 deletion_time, 9 is_new_card, 10 is_deleted, 11
            // priority; changing the projection means changing these indexes.
            CardModel(
                id = cursor.getLong(0),
                cardId = cursor.getString(1),
                visibilityStatus = VisibilityType.valueOf(cursor.getString(4)),
                category = cursor.getString(2),
                lastUpdatedTime = cursor.getLong(5),
                campaignPayload = JSONObject(cursor.getString(6)),
                isPinned = cursor.getInt(7) == 1,
                campaignState = JSONObject(cursor.getString(3)).let { stateJson ->
                    CampaignState(
                        localShowCount = stateJson.getLong("localShowCount"),
                        isClicked = stateJson.getBoolean("isClicked"),
                        firstReceived = stateJson.getLong("firstReceived"),
                        firstSeen = stateJson.getLong("firstSeen"),
                        totalShowCount = stateJson.getLong("totalShowCount")
                    )
                },
                deletionTime = cursor.getLong(8),
                isNewCard = cursor.getInt(9) == 1,
                isDeleted = cursor.getInt(10) == 1,
                priority = cursor.getInt(11)
            )
        } catch (e: Exception) {
            // A missing key in campaign_state, an unknown visibility name or malformed JSON ends
            // up here, and only this row is dropped.
            LogHelper.logError("Cards_2.1.00_MarshallingHelper", " cardModelFromCursor() : ", e)
            null // Return null if conversion fails for a single card
        }
    }


    /**
     * Reads the first column of each cursor row into a list of strings.
     * @param cursor The cursor to read from.
     * @return A list of strings.
     */
    fun cursorToCategories(cursor: Cursor?): List<String> {
        val categories = mutableListOf<String>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                categories.add(cursor.getString(0)) // Get the string from the first column
            } while (cursor.moveToNext())
        }
        return categories
    }

    fun cursorToCardMap(cursor: Cursor?): Map<String, CardModel> {
        val cardMap = mutableMapOf<String, CardModel>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // If two rows share a cardId, the later row replaces the earlier one in the map.
                cursorToCard(cursor)?.let { cardModel ->
                    cardMap[cardModel.cardId] = cardModel
                }
            } while (cursor.moveToNext())
        }
        return cardMap
    }

    fun cardToContentValues(card: CardModel): ContentValues = ContentValues().apply {
        // An id of -1 leaves _id out of the values, so an insert does not supply one; any other id
        // is written as given.
        if (card.id != -1L) {
            put("_id", card.id)
        }
        put("card_id", card.cardId)
        put("category", card.category)
        put("campaign_state", CampaignStateSerializer.campaignStateToJson(card.campaignState).toString())
        put("visibility_status", card.visibilityStatus.name)
        put("last_updated_time", card.lastUpdatedTime)
        put("campaign_payload", card.campaignPayload.toString())
        put("is_pinned", if (card.isPinned) 1 else 0)
        put("deletion_time", card.deletionTime)
        put("is_new_card", if (card.isNewCard) 1 else 0)
        put("is_deleted", if (card.isDeleted) 1 else 0)
        put("priority", card.priority)
    }
}
