/*
 * Turns card JSON from the server into the objects the cards feature stores and shows, in stages.
 * parseCards builds a CardData from each payload, toCardModel turns one CardData into a new,
 * unsaved CardModel, and toCardMetas and parse rebuild display data from stored models.
 * parseDisplayControls and parseUserActivity read the nested objects and store -1 for any limit or
 * time that is absent; computeExpiry relies on that -1 to choose which rule sets the deletion
 * time. The class keeps no state, and the whole raw payload travels with each card so later stages
 * can reread fields from it. A card that fails to parse is dropped or turned into null rather than
 * failing the batch.
 */
package cards.parser

import logger.SdkLogger
import app.sdk.core.internal.utils.StringUtils
import app.card.data.CardData
import app.card.data.CardMeta
import app.card.data.CardModel
import app.card.data.GlobalCampaignState
import app.card.data.SyncInterval
import cards.model.CampaignState
import cards.model.Card
import cards.model.MetaData
import cards.model.DisplayControl
import cards.model.Showtime
import app.cards.model.type.VisibilityType
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

class CardParser {

    /**
     * id and display_controls are required and user_activity is optional, so a card missing either
     * required field is logged and skipped while the rest keep their order. getJSONObject(i) sits
     * outside the try, so an element that is not an object propagates out of the method.
     */
    fun parseCards(cardsArray: JSONArray): List<CardData> {
        val result = mutableListOf<CardData>()

        for (i in 0 until cardsArray.length()) {
            val cardPayload = cardsArray.getJSONObject(i)

            val cardData = try {
                val cardId = cardPayload.getString("id")
                val globalState = parseUserActivity(cardPayload.optJSONObject("user_activity"))
                val displayControl = parseDisplayControls(cardPayload.getJSONObject("display_controls"))
                // The full payload is kept so that toCardModel can later read status, updated_at,
                // category and priority from it.
                CardData(cardId, globalState, displayControl, cardPayload)
            } catch (e: Exception) {
                SdkLogger.errorWithThrowable("Cards_2.1.00_CardParser cardFromJson() : ", e)
                null
            }

            if (cardData != null) {
                result.add(cardData)
            }
        }
        return result
    }

    /**
     * Builds a model not yet stored, with id -1 and isNewCard true. It returns null if status or
     * updated_at is missing, or if the uppercased status names no VisibilityType constant, because
     * valueOf then throws.
     */
    fun toCardModel(cardData: CardData, uniqueId: String): CardModel? {
        try {
            // localShowCount starts at 0 and totalShowCount sums the other entries, so with
            // showCounts {"a":3,"b":2} and uniqueId "a" it is 2.
            val temp = CampaignState(
                localShowCount = 0L,
                isClicked = cardData.globalCampaignState.isClicked,
                firstReceived = cardData.globalCampaignState.firstReceived,
                firstSeen = cardData.globalCampaignState.firstShown,
                totalShowCount = sumShowCountsExcept(0L, cardData, uniqueId) //for global counts
            )
            val newCardModel = CardModel(
                id = -1L,
                cardId = cardData.cardId,
                visibilityStatus = VisibilityType.valueOf(cardData.campaignPayload.getString("status").uppercase()),
                category = cardData.campaignPayload.optString("category", ""),
                lastUpdatedTime = cardData.campaignPayload.getLong("updated_at"),
                campaignPayload = cardData.campaignPayload,
                isPinned = cardData.displayControl.isPinned,
                campaignState = temp,
                deletionTime = cardData.displayControl.computeExpiry(cardData.globalCampaignState, temp),
                isNewCard = true,
                isDeleted = false,
                priority = cardData.campaignPayload.optInt("priority",0)
            )
            return newCardModel
        } catch (ex: Exception) {
            SdkLogger.errorWithThrowable("Cards_2.1.00_CardParser cardDataToCardModel() : ", ex)
            return null
        }
    }

    /**
     * display_controls is parsed again from the stored payload, and meta_data becomes an empty map
     * when absent. A model whose payload lacks display_controls or has malformed data is logged
     * and skipped.
     */
    fun toCardMetas(cardModelList: List<CardModel>): List<CardMeta> {
        val result = mutableListOf<CardMeta>()
        for (activeModel in cardModelList) {
            val cardMeta = try {
                val id = activeModel.id
                val cardId = activeModel.cardId
                val category = activeModel.category
                val isPinned = activeModel.isPinned
                val campaignState = activeModel.campaignState
                val deletionTime = activeModel.deletionTime
                var displayControl = parseDisplayControls(activeModel.campaignPayload.getJSONObject("display_controls"))
                val campaignPayload = activeModel.campaignPayload
                var metaData = if (activeModel.campaignPayload.has("meta_data")) {
                    StringUtils.jsonToMap(activeModel.campaignPayload.getJSONObject("meta_data"))
                } else {
                    mapOf()
                }
                val isNewCard = activeModel.isNewCard
                val lastUpdatedTime = activeModel.lastUpdatedTime

                CardMeta(
                    id = id,
                    cardId = cardId,
                    category = category,
                    isPinned = isPinned,
                    campaignState = campaignState,
                    deletionTime = deletionTime,
                    displayControl = displayControl,
                    metaData = metaData,
                    isNewCard = isNewCard,
                    updatedTime = lastUpdatedTime,
                    campaignPayload = campaignPayload
                )
            } catch (ex: Exception) {
                SdkLogger.errorWithThrowable("Cards_2.1.00_CardParser cardMetaFromCardModel() : ", ex)
                null
            }
            if (cardMeta != null) {
             result.add(cardMeta)
            }
        }
        return result
    }

    /**
     * The cards to show from stored card models: each card's template (template_data of its
     * payload) and meta data; a card whose template does not parse is left out.
     */
    fun parse(cardModels: List<CardModel>): List<Card> {
        val cards = mutableListOf<Card>()
        for (meta in toCardMetas(cardModels)) {
            // A card with no template_data, or whose template parses to null, is skipped without
            // logging.
            val templateJson = meta.campaignPayload.optJSONObject("template_data") ?: continue
            val template = TemplateParser(templateJson).parse() ?: continue
            // Null values are filtered out first, so the cast only removes nullability from the
            // value type.
            @Suppress("UNCHECKED_CAST")
            val metaData = MetaData(
                meta.isPinned, meta.campaignState, meta.deletionTime, meta.displayControl,
                meta.metaData.filterValues { it != null } as Map<String, Any>, meta.isNewCard, meta.updatedTime,
                meta.campaignPayload
            )
            cards.add(Card(meta.id, meta.cardId, meta.category, template, metaData))
        }
        return cards
    }

    /**
     * Numeric fields default to -1, meaning unset, and is_pin defaults to false. If show_time is
     * present but lacks start_time or end_time, getString throws, and the callers catch this and
     * drop the card.
     */
    fun parseDisplayControls(displayControl: JSONObject): DisplayControl {
        val expireAt = displayControl.optLong("expire_at", -1)
        val expireAfterSeen = displayControl.optLong("expire_after_seen", -1)
        val expireAfterDelivered = displayControl.optLong("expire_after_delivered", -1)
        val maxCount = displayControl.optLong("max_times_to_show", -1)
        val isPinned = displayControl.optBoolean("is_pin", false)
        var showTime = Showtime("","")
        val showTimeJson = displayControl.optJSONObject("show_time")
        if (showTimeJson != null) {
            showTime = Showtime(showTimeJson.getString("start_time"), showTimeJson.getString("end_time"))
        }
        return DisplayControl(expireAt,expireAfterSeen,expireAfterDelivered,maxCount,isPinned,showTime)
    }

    // Global first delivered/seen times win; the local campaign state is the fallback.
    fun DisplayControl.computeExpiry(globalCampaignState: GlobalCampaignState, campaignState: CampaignState): Long {
        // An absolute expire_at wins, then the delivered-relative rule, then the seen-relative
        // one, and -1 means no deletion time. The offsets are added straight to the timestamps, so
        // with expireAt -1, expireAfterDelivered 5000 and firstReceived 1000 the result is 6000.
        return when {
            expireAt != -1L -> expireAt
            expireAfterDelivered != -1L -> {
                // When neither first-delivered time is known, the current time is used, so this
                // branch always yields a time.
                val derivedFirstDelivered = if (globalCampaignState.firstReceived != -1L) globalCampaignState.firstReceived
                    else if (campaignState.firstReceived != -1L) campaignState.firstReceived else StringUtils.currentTime()
                derivedFirstDelivered + expireAfterDelivered
            }
            expireAfterSeen != -1L -> {
                val derivedFirstSeen = if (globalCampaignState.firstShown == -1L) campaignState.firstSeen else globalCampaignState.firstShown
                // Unlike the delivered case, a card seen in neither state gets -1 until it is
                // first seen.
                if (derivedFirstSeen != -1L) derivedFirstSeen + expireAfterSeen else -1
            }
            else -> -1
        }
    }

    // Adds up the show counts of every entry except the one for campId.
    fun sumShowCountsExcept(initial: Long, cardData: CardData, campId: String): Long {
        // An empty map returns initial unchanged, and toCardModel passes 0 as initial.
        var total = initial
        for ((campaignId, count) in cardData.globalCampaignState.showCounts) {
            if (campaignId != campId) {
                total += count
            }
        }
        return total
    }

    /**
     * The sync intervals of a sync response; the server gives seconds, the repository compares
     * milliseconds.
     */
    fun parseSyncInterval(syncIntervals: JSONObject): SyncInterval {
        // Values are multiplied by 1000, so an app_open of 3600 becomes 3600000. A missing key
        // throws a JSONException that is not caught here.
        return SyncInterval(
            syncIntervals.getLong("app_open") * 1000,
            syncIntervals.getLong("app_inbox") * 1000,
            syncIntervals.getLong("pull_to_refresh") * 1000,
            syncIntervals.getLong("user_activity") * 1000
        )
    }

    /**
     * A null activity gives empty counts, not clicked, and -1 for both the first-seen and
     * first-delivered times.
     */
    fun parseUserActivity(userActivity: JSONObject?): GlobalCampaignState {
        if (userActivity == null) {
            return GlobalCampaignState(mapOf(), false, -1, -1)
        }
        val showCount = userActivity.optJSONObject("show_count")
        val map = if (showCount == null || showCount.length() == 0) {
            HashMap<String, Long>()
        } else {
            val result = HashMap<String, Long>(showCount.length())
            val keys = showCount.keys()
            // A single try wraps the whole loop, so one non-numeric count stops reading. The
            // entries read before it, in the keys' iteration order, are kept and the error is
            // logged.
            try {
                while (keys.hasNext()) {
                    val key = keys.next()
                    result[key] = showCount.getLong(key)
                }
            } catch (e: Exception) {
                SdkLogger.errorWithThrowable("Cards_2.1.00_CardParser jsonToMap() : ", e)
            }
            result
        }

        val isClicked = userActivity.optBoolean("is_clicked", false)
        val firstSeen = userActivity.optLong("first_seen", -1)
        // This default differs from the null-activity case: when the object exists, a missing
        // first_delivered becomes now instead of -1.
        val firstDelivered = userActivity.optLong("first_delivered", StringUtils.currentTime())

        return GlobalCampaignState(map, isClicked, firstSeen, firstDelivered)

    }
}
