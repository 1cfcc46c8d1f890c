/*
 * Declares an open, empty base class with a no-argument constructor, meant for subclassing.
 */
package cards.core

open class CardsCore()
