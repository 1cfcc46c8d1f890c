/*
 * A singleton that links card screens to the cards module. It supplies the default adapter, raises
 * a card's show counts in the SDK's campaign cache when the card is shown, and deletes or reloads
 * cards. Deletes and reloads run one at a time, in the order they were submitted, on one
 * background thread. Both fill or clear the same three caches keyed by card id: cards, display
 * control and campaign state. Follow-up work, meaning state writes and the server sync of
 * deletions, is queued on the shared TaskManager.
 */
package com.moengage.cards

import android.app.Activity
import android.content.Context
import app.cards.adapter.DefaultCardAdapter
import app.resources.CardsSdk
import app.resources.gif.CardsManager
import app.task.base.TaskManager
import cards.internal.tasks.SyncDeletedCardsTask
import cards.internal.tasks.UpdateStateTask
import cards.model.Card
import cards.parser.CardParser
import com.moengage.cards.ui.adapter.CardAdapter
import logger.SdkLogger
import java.util.concurrent.Executors

/**
 * The cards module's entry for the card screens: the adapter that draws the cards, and what the
 * user does with a card (sees it, deletes it).
 */
class MoECardHelper private constructor() {
    private val tag = "Cards_2.1.00_MoECardHelper"
    /**
     * One thread serves both deleteCard and refreshCards, so a delete submitted before a refresh
     * always finishes first.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /** The adapter that draws the cards in [activity] (the SDK's basic and illustration cards). */
    fun getCardAdapter(activity: Activity): CardAdapter = DefaultCardAdapter(activity)

    /** The card was shown: its show counts go up and it counts as seen from now on, if not already. */
    fun onCardShown(context: Context, card: Card) {
        val cache = CardsSdk.getInstance().campaignCache
        // The cached state is preferred so that counts build up across calls; the card's own
        // metaData state is used only when the cache has no entry for this id.
        val state = cache[card.cardId] ?: card.metaData.campaignState
        state.localShowCount += 1
        state.totalShowCount += 1
        // A value of -1 marks a card that was never seen. The first show stores the current
        // wall-clock time, and later shows leave it unchanged.
        if (state.firstSeen == -1L) state.firstSeen = System.currentTimeMillis()
        cache[card.cardId] = state
        // The task receives a copy of the card that carries the updated state. The state object
        // itself was already changed in place above.
        TaskManager.getInstance().addTask(UpdateStateTask(context.applicationContext, card.copy(
            metaData = card.metaData.copy(campaignState = state)
        )))
    }

    /** The user deleted the card: it goes here at once and the server hears of it next. */
    fun deleteCard(context: Context, card: Card) {
        val appContext = context.applicationContext
        executor.submit {
            try {
                // The repository delete runs first. If it throws, the caches keep the card, no
                // sync task is queued, and the error is only logged.
                CardsManager.getCardRepository(appContext).deleteCard(card)
                CardsSdk.getInstance().apply {
                    cardCache.remove(card.cardId)
                    displayControlCache.remove(card.cardId)
                    campaignCache.remove(card.cardId)
                }
                // Queued only after the local delete and all three cache removals have succeeded.
                TaskManager.getInstance().addTask(SyncDeletedCardsTask(appContext))
            } catch (e: Exception) {
                SdkLogger.errorWithThrowable("$tag deleteCard() : ", e)
            }
        }
    }

    /** Loads the stored cards into the module's memory after a sync. */
    fun refreshCards(context: Context) {
        val appContext = context.applicationContext
        executor.submit {
            try {
                // Every stored card is parsed and written into the caches by id. Ids that are no
                // longer in storage are not removed from the caches.
                val cards = CardParser().parse(CardsManager.getCardRepository(appContext).localStore.getCards())
                CardsSdk.getInstance().apply {
                    for (card in cards) {
                        cardCache[card.cardId] = card
                        displayControlCache[card.cardId] = card.metaData.displayControl
                        campaignCache[card.cardId] = card.metaData.campaignState
                    }
                }
            } catch (e: Exception) {
                SdkLogger.errorWithThrowable("$tag refreshCards() : ", e)
            }
        }
    }

    companion object {
        /**
         * Created on first access. Kotlin's lazy is synchronized by default, so concurrent first
         * calls all get the same instance.
         */
        val instance: MoECardHelper by lazy { MoECardHelper() }

        /**
         * Java callers reach this as helper() rather than getInstance().
         */
        @JvmName("helper")
        fun getInstance(): MoECardHelper = instance
    }
}
