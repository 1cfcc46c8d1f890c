/*
 * Container style with a background color, not a BaseStyle subclass.
 */
package app.cards.model.style

data class ContainerStyle(val backgroundColor: String)
