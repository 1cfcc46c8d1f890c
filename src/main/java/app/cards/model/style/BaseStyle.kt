/*
 * Open base for style models; backgroundColor is a constructor parameter, not a stored property.
 */
package app.cards.model.style

open class BaseStyle(backgroundColor: String)
