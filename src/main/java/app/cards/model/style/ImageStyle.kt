/*
 * Image style holding only a background color, extending BaseStyle.
 */
package app.cards.model.style

data class ImageStyle(val backgroundColor: String) : BaseStyle(backgroundColor)
