package app.sdk.cards.model.style

import app.cards.model.style.ContainerStyle

/**
 * The style of a card's container (its background colour), as the card view holders name it.
 */
typealias Style = ContainerStyle
