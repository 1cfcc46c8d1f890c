package app.resources.gif

/**
 * The card controller, as the card view holders name it.
 */
typealias CardController = com.moengage.cards.internal.CardController
