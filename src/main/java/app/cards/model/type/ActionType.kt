/*
 * Kinds of card action; NAVIGATE is the only constant.
 */
package app.cards.model.type

enum class ActionType {
    NAVIGATE
}
