/*
 * Loads a category's cards from CardRepository on a background thread, parses them with CardParser
 * and passes the result to whichever CategoryView is attached. The view is set from outside and
 * may be null, in which case results are dropped. CategoryRefreshListener queues refresh tasks on
 * this same executor, so fetches and refreshes run one at a time in submission order.
 */
package app.cards.ui

import cards.parser.CardParser
import cards.parser.CardRepository
import app.cards.internal.view.CategoryView
import logger.SdkLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class CategoryCardsFetcher(val cardRepository: CardRepository) {

    /**
     * With a single worker thread, a refresh queued after a fetch runs only once that fetch has
     * finished.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    var view: CategoryView? = null
    val tag: String = ""

    fun cardsForCategory(category: String) {
        SdkLogger.verbose("$tag cardsForCategory() : Will fetch card for category. $category")
        executor.submit(Runnable {
            val cards = cardRepository.cardsByCategory(category)
            // An empty result skips the parser but still reaches the view as an empty list, so the
            // view is updated even when nothing is found.
            if (cards.isEmpty()) {
                SdkLogger.verbose("$tag cardsForCategory() : No cards found for category.")
                view?.setCards(emptyList())
                return@Runnable
            }
            view?.setCards(CardParser().parse(cards))
        })
    }

    /** The same as [cardsForCategory], as the category screen calls it. */
    fun fetchCardsForCategory(category: String) = cardsForCategory(category)
}
