/*
 * Text style holding a background color and font size, extending BaseStyle.
 */
package app.cards.model.style

data class TextStyle(val backgroundColor: String, val fontSize: Int) : BaseStyle(backgroundColor)
