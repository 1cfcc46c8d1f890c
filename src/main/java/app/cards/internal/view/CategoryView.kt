package app.cards.internal.view

/**
 * The card category screen, as the category fetcher names it.
 */
typealias CategoryView = com.moengage.cards.internal.listener.CategoryView
