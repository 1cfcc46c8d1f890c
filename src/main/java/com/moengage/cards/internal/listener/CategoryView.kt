/*
 * A contract for a category screen: implementers supply onCardsAvailable. setCards forwards to it,
 * and refreshCards reaches the one-argument onSyncComplete only if the view is also a
 * SyncCompleteListener; otherwise it does nothing.
 */
package com.moengage.cards.internal.listener

import cards.model.Card

/**
 * A screen that shows the cards of one category (CategoryFragment): the fetcher hands it the cards
 * it loaded, and tells it when a pull to refresh has finished.
 */
interface CategoryView {

    fun onCardsAvailable(cards: List<Card>)

    /** The cards the fetcher loaded for the view's category. */
    fun setCards(cards: List<Card>) = onCardsAvailable(cards)

    /**
     * A pull to refresh has finished; a view that listens for syncs hears whether it brought new
     * cards.
     */
    fun refreshCards(hasNewUpdates: Boolean) {
        (this as? SyncCompleteListener)?.onSyncComplete(hasNewUpdates)
    }
}
