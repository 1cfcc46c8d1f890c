package app.cards.ui

import app.card.data.TriggerType

internal class CategoryRefreshTask(private val fetcher: CategoryCardsFetcher) : Runnable {

    override fun run() {
        // Cards are only fetched when a view is attached to receive them
        val view = fetcher.view ?: return
        val cards = fetcher.cardRepository.fetchCardsForTrigger(TriggerType.PULL_TO_REFRESH)
        view.refreshCards(cards)
    }
}
